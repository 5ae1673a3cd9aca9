/*
 * Resolves the ad domain for the static publicId on a background thread and reports it to a
 * Handler as a Message whose obj is the domain string or null. A domain saved from an earlier run
 * is reported at once, and then the network is asked. The fetched domain is reported only if no
 * saved one was, and onPostExecute saves a non-empty result for next time. The handler gets at
 * most one message per task.
 */
package com.adsdk.net;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.download.cache.FileStorage;

import java.io.InputStream;

import org.json.JSONObject;

public final class DomainFetcher extends AsyncTask {
    private Handler handler;
    public static String publicId;

    /**
     * publicId must be set before construction; otherwise the task never starts and only an error
     * is logged.
     */
    public DomainFetcher(Handler handler) {
        super();
        if(publicId != null && publicId.length() != 0) {
            this.handler = handler;
            this.execute(new String[0]);
        }
        else {
            Log.e("publicshID", "请输入正确的publicshID");
        }
    }

    private String requestDomain() {
        boolean sentCached = false;
        try {
            System.currentTimeMillis();
            String cached = FileStorage.getInstance().readString("publicid", publicId);
            if(cached != null) {
                if(cached.length() > 0) {
                    this.sendDomain(cached);
                    sentCached = true;
                }
            }

            System.currentTimeMillis();
            InputStream stream = LayoutLoader.openStream("http://ad-center.example/domain.php?id=" + publicId);
            // Null is reported only when neither the network nor storage has an answer.
            if(stream == null && (cached == null || cached.length() == 0)) {
                this.sendDomain(null);
            }
            else {
                // When the stream is null but a cached domain was already sent, parsing fails here
                // and the catch sends nothing more.
                String response = LayoutLoader.readStream(stream);
                String domain = LayoutLoader.optString(new JSONObject(response).getJSONObject("info"), "domain");
                if(!sentCached && (domain != null) && domain.length() > 0) {
                    this.sendDomain(domain);
                }

                Log.i("RequestDomain", domain);
                return domain;
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            if(!sentCached) {
                this.sendDomain(null);
            }
        }

        return null;
    }

    private void sendDomain(String domain) {
        Message message = new Message();
        message.obj = domain;
        this.handler.sendMessage(message);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return this.requestDomain();
    }

    @Override
    protected final void onPostExecute(Object result) {
        try {
            String domain = (String)result;
            // Saved under the same keys that requestDomain reads at its start.
            if((domain != null) && domain.length() > 0 && FileStorage.getInstance() != null) {
                FileStorage.getInstance().saveString("public" +
                        "id", publicId, domain);
            }

            super.onPostExecute(domain);
        }
        catch(Exception e) {
        }

    }
}
