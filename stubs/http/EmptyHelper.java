// Stands in for OkHttp's OkHttpClient under its obfuscated name; the served okhttp3 3.14.9 client does the work.
package http;

import okhttp3.OkHttpClient;

public class EmptyHelper extends OkHttpClient {
}
