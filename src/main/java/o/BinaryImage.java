/*
 * Pairs two AsyncTask fetchers with a lazily computed bit grid. Each task runs a request through
 * RequestClient.RequestHelper on a background thread. It then hands the RequestResult to an
 * optional callback on the main thread. The secure variant resets certificates and retries once
 * when the result message names a CertificateException. BinaryImage.toString builds its grid from
 * the binarizer on first use and caches it.
 */
package o;

import android.os.AsyncTask;

import app.BinaryImage.Source;
import app.BitGrid;

public final class BinaryImage
{

    public static interface ResultCallback
    {

        public abstract void onResult(RequestResult result);
    }

    public static final class SecureFetchTask extends AsyncTask
    {

        private ResultCallback callback;
        private String url;

        @Override
        protected final Object doInBackground(Object params[])
        {
            // The params array is cast to String[], and args[0] and args[1] are passed on with the
            // task's url, so execute must supply at least two strings.
            String args[] = (String[])params;
            RequestResult result = RequestClient.RequestHelper.fetchSecure(url, args[0], args[1]);
            // Retry once after a certificate failure
            if (result.message.contains("java.security.cert.CertificateException"))
            {
            	// Resets with the same first argument before the single retry. A second
            	// certificate failure is returned unchanged.
            	new CertificateHelper().reset(args[0]);
                result = RequestClient.RequestHelper.fetchSecure(url, args[0], args[1]);
            }
            return result;
        }

        @Override
        protected final void onPostExecute(Object obj)
        {
            obj = (RequestResult)obj;
            // A task built with a null callback still runs its request; the result is simply
            // dropped.
            if (callback != null)
                callback.onResult(((RequestResult) (obj)));
        }

        public SecureFetchTask(String s, ResultCallback resultCallback)
        {
            url = s;
            callback = resultCallback;
        }
    }

    public static final class FetchTask extends AsyncTask
    {

        private ResultCallback callback;
        private String url;

        @Override
        protected final Object doInBackground(Object params[])
        {
            String args[] = (String[])params;
            // Needs at least one string parameter, which is passed along with the url.
            return RequestClient.RequestHelper.fetch(url, args[0]);
        }

        @Override
        protected final void onPostExecute(Object obj)
        {
            obj = (RequestResult)obj;
            if (callback != null)
                callback.onResult(((RequestResult) (obj)));
        }

        public FetchTask(String s, ResultCallback resultCallback)
        {
            url = s;
            callback = resultCallback;
        }
    }


    public Source binarizer;
    public BitGrid result;

    @Override
    public final String toString()
    {
        String s;
        try
        {
            // The grid is computed once and reused on later calls. The binarizer must be set while
            // result is still null, and the no-argument constructor sets neither.
            if (result == null)
                result = binarizer.createAvailability();
            s = result.toString();
        }
        catch (BinarizerException e)
        {
            // A BinarizerException yields an empty string instead of propagating.
            return "";
        }
        return s;
    }

    public BinaryImage()
    {
    }

    /**
     * Rejects null up front so the lazy computation in toString always has a binarizer to call.
     */
    public BinaryImage(Source binarizer1)
    {
        if (binarizer1 == null)
        {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        } else
        {
            binarizer = binarizer1;
            return;
        }
    }
}
