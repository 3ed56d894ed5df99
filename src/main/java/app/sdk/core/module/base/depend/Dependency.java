package app.sdk.core.module.base.depend;

/** What the host app hands the SDK module when it starts (InstanceManager.checkDependency checks it). */
public interface Dependency {
}
