/* Stand-in for the OAID (MSA) SDK: the answer to an id request. */
package oaidsdk;

public interface OaidCallback {
  void onOAIDGetComplete(String oaid);

  void onOAIDGetError(Exception error);
}
