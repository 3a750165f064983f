/*
 * Builds image requests that carry a tag in a Bundle under "tag"; a null tag fails at
 * tag.getClass() before anything is built.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class TaggedRequestFactory  {
    public final RequestDataSource dataStore;
    public TaggedRequestFactory(RequestDataSource dataStore){
        this.dataStore = dataStore;
    }

    public final ImageRequest2 buildRequest(Uri uri, String tag, RequestParams options){
        tag.getClass();
        Bundle b = new Bundle();
        b.putString("tag", tag);
        return new ImageRequest2(uri, 2.0, options, b, dataStore, 16);
    }
}
