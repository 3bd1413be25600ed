/*
 * Callback that receives a numeric code and a serializable payload for each message.
 */
package unnamed;

import java.io.Serializable;

public interface FeedbackListener {
   void onMessage(int code, Serializable payload);
}
