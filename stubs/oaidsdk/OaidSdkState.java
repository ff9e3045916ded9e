/* Stand-in for the OAID (MSA) SDK: whether init has run. */
package oaidsdk;

public final class OaidSdkState {
  public static volatile boolean initialized;

  private OaidSdkState() {}
}
