package app.sdk.core.module.base.component;

/** A manager of the SDK module, registered in app.manager2.InstanceManager under its id. */
public interface Component {
}
