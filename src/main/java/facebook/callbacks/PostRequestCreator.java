/*
 * Provides a FacebookSdk.GraphRequestCreator by passing createPostRequest's token, string, JSON
 * object and callback unchanged to FacebookSdk.e.
 */
package facebook.callbacks;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;

import org.json.JSONObject;

public final class PostRequestCreator implements FacebookSdk.GraphRequestCreator {
    public PostRequestCreator() {
    }

    /**
     * The int argument is ignored; instances carry no state.
     */
    public PostRequestCreator(int i) {
    }

    @Override
    public final GraphRequest createPostRequest(AccessToken accessToken, String str, JSONObject jSONObject, GraphRequest.Callback callback) {
        return FacebookSdk.e(accessToken, str, jSONObject, callback);
    }
}
