package common.lang.checks;

import dagger.internal.Preconditions;

/** The graph's null check of a provided value: dagger's {@link Preconditions#checkNotNull(Object, String)}. */
public final class NullChecks {
  private NullChecks() {
  }

  /** Gives {@code reference}, or throws a NullPointerException with {@code errorMessage} when it is null. */
  public static <T> T checkNotNull(T reference, String errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }
}
