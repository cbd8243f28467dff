/*
 * Holds a JSON payload together with an integer status code.
 */
package unnamed;

import org.json.JSONObject;

public class ResultPayload {
  public JSONObject payload;
  public int statusCode;
}
