package com.dalnotix.net;

import com.squareup.okhttp.OkHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpFetcher {
	
	private OkHttpClient client = new OkHttpClient();
	
    private static byte[] readStream(
    		final InputStream is) throws IOException {
    	
        ByteArrayOutputStream bo;
        int b;
        byte[] arr;
        
        bo = new ByteArrayOutputStream();
        arr = new byte[1024];

        // b is the count actually read, so a short final chunk writes only valid bytes.
        while((b = is.read(arr)) != -1)
            bo.write(arr, 0, b);

        return bo.toByteArray();
    }
    
    /**
     * The backend's address: the fixed host the code names, unless the system property
     * dalnotix.server names another (the stand-in server on this machine, set by the tests and
     * the start command). The JDK server behind it takes no raw UTF-8 or spaces in a request
     * line (the code sends a search word as typed), so those bytes are %-encoded for it.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("dalnotix.server");
        if (server == null) {
            return url;
        }
        StringBuilder encoded = new StringBuilder();
        for (byte b : url.replaceFirst("^http://203\\.0\\.113\\.\\d+", server).getBytes(StandardCharsets.UTF_8)) {
            encoded.append(b < 0 || b == ' ' ? String.format("%%%02X", b & 0xFF) : String.valueOf((char) b));
        }
        return encoded.toString();
    }

    /**
     * Downloads the body of the given URL as UTF-8 text, or returns an empty string on failure.
     */
    public final String download(final String urlString) throws IOException {
        URL url;
        HttpURLConnection urlConnection;
        InputStream in = null;
        String message;
        
        url = new URL(serverUrl(urlString));
        urlConnection = this.client.open(url);
        // Only the connect phase is limited here, to 1000 ms.
        urlConnection.setConnectTimeout(1000);
        // Any exception from getInputStream or decoding yields an empty string, and the stream is
        // still closed. An IOException from close() is not caught.
        try {
            in = urlConnection.getInputStream();
           	message = in != null ? new String(readStream(in), "UTF-8") : "";
        } catch (Exception e) {
        	message = "";
        } finally {
        	if (in != null) {
        		in.close();
        	}
	        if (urlConnection != null) {
	            urlConnection.disconnect();
	        }
        }
        return message;
    }
}
