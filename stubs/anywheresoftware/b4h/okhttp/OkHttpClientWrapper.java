/*
 * Enqueues each request on okhttp and raises eventName plus _responsesuccess or _responseerror
 * with the task id. An HTTP error passes the body text and status code, and a failed call passes
 * the exception text and -1.
 */
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

// HTTP client on okhttp. The default OkHttpClient uses ProxySelector.getDefault(), so it follows the JVM's
// http.proxyHost/http.proxyPort settings. Results are raised on the ba's main thread through BA.handler.
public class OkHttpClientWrapper {
	private OkHttpClient client;
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
		client = new OkHttpClient();
	}

	public boolean Execute(final BA ba, OkHttpRequest request, final int taskId) {
		client.newCall(request.request).enqueue(new Callback() {
			public void onResponse(Call call, Response response) throws IOException {
				if (response.isSuccessful()) {
					post(ba, "_responsesuccess", new OkHttpResponse(response), taskId);
				} else {
					String reason = response.body().string();
					response.close();
					post(ba, "_responseerror", new OkHttpResponse(response), reason, response.code(), taskId);
				}
			}

			public void onFailure(Call call, IOException e) {
				post(ba, "_responseerror", new OkHttpResponse(null), e.toString(), -1, taskId);
			}
		});
		return true;
	}

	private void post(final BA ba, final String event, final Object... params) {
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(null, eventName + event, params);
			}
		});
	}

	public static class OkHttpRequest {
		Request request;

		public void InitializePost2(String url, byte[] body) {
			request = new Request.Builder().url(url)
					.post(RequestBody.create(MediaType.parse("application/octet-stream"), body)).build();
		}
	}

	public static class OkHttpResponse {
		private final Response response;

		OkHttpResponse(Response response) {
			this.response = response;
		}

		public void Release() {
			if (response != null)
				response.close();
		}
	}
}
