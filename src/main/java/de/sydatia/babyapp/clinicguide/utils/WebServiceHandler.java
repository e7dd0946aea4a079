/*
 * Runs one HTTP GET or POST in the background under a progress dialog, reads the response body as
 * text, and gives it to a listener on the UI thread. Before execute, the caller sets the context,
 * the request type and the matching HttpGet or HttpPost. onPreExecute needs the context and
 * doInBackground needs the request type. The listener receives null on an I/O error, an illegal
 * state or an unrecognized request type, so it must handle null.
 */
package de.sydatia.babyapp.clinicguide.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Class to handle Web service call(Post and Get)
 */
public class WebServiceHandler extends AsyncTask<Void, Void, String> {

    /**
     * Created in onPreExecute and dismissed in onPostExecute.
     */
    private ProgressDialog mProgressDialog;
    WebServiceListener listener;
    /**
     * Compared case-insensitively with "post" and "get". Any other value sends no request and
     * yields null.
     */
    String requestType;

    HttpPost postParam;

    HttpGet getParam;

    Context mContext;

    public interface WebServiceListener {
        void onActionComplete(String response);
    }

    public WebServiceHandler(WebServiceListener listener) {
        this.listener = listener;
    }

    /**
     * Set post parameter for Web service call
     */
    public void setPostParam(HttpPost postParam) {
        this.postParam = postParam;
    }

    /**
     * Set GET parameter for Web service call
     */
    public void setGetParam(HttpGet getParam) {
        this.getParam = getParam;
    }

    /**
     * Set Request type
     */
    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    /**
     * Set context
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected void onPreExecute() {
        // mContext must be set before execute; the dialog is indeterminate and shows until the
        // task finishes.
        mProgressDialog = ProgressDialog.show(mContext, "Please wait", "Loading...", true);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected String doInBackground(Void... params) {

        try {
            // Each run creates its own client.
            HttpClient httpclient = new DefaultHttpClient();
            HttpResponse response = null;

            // A null requestType throws NullPointerException here, which the catches below do not
            // handle.
            if (requestType.equalsIgnoreCase("post")) {
                response = httpclient.execute(postParam);
            } else if (requestType.equalsIgnoreCase("get")) {
                response = httpclient.execute(getParam);
            }

            // readLine drops line breaks, so a multi-line body is joined without separators.
            // Example of the replacements: a body "[{\"id\":1}]", wrapped in quotes, comes back as
            // [{"id":1}].
            if (response != null) {
                HttpEntity entity = response.getEntity();
                String line;
                StringBuilder sb = new StringBuilder();
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(entity.getContent()), 65536);
                try {
                    while ((line = in.readLine()) != null) {
                        sb.append(line);
                    }
                } finally {
                    in.close();
                }
                // unescape quotes and unwrap arrays that were sent as strings
                return sb.toString().replace("\\\"", "\"").replace("\"[", "[").replace("]\"", "]");

            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String mStrJson) {
        // The dialog is dismissed before the listener runs, even when the result is null.
        mProgressDialog.dismiss();
        try {
            // Exceptions thrown by the listener are caught and printed, not passed on to the
            // caller.
            listener.onActionComplete(mStrJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
