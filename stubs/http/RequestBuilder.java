// Stands in for OkHttp's Request.Builder under its obfuscated name (url(String), build()).
// When the system property eba.linkserver names an origin (e.g. http://127.0.0.1:8080), the request keeps
// its path and query but goes to that origin, such as linkserver.RecitationLinkServer on this machine;
// unset, the request goes to the URL the code gives.
package http;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class RequestBuilder {
    private final Request.Builder builder = new Request.Builder();

    public RequestBuilder url(String url) {
        String server = System.getProperty("eba.linkserver");
        if (server != null && !server.isEmpty()) {
            HttpUrl origin = HttpUrl.get(server);
            // Only the scheme, host and port come from the property; any path in the property's
            // URL is dropped.
            url = HttpUrl.get(url).newBuilder().scheme(origin.scheme()).host(origin.host()).port(origin.port()).build().toString();
        }
        builder.url(url);
        return this;
    }

    public Request build() {
        return builder.build();
    }
}
