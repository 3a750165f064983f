/*
 * Loads one of three kinds of data, chosen by sourceType. Type 0 resolves the content Uri in model
 * to a file path through the ContentResolver and returns a File. Type 1 converts the byte array in
 * context with the ByteArrayConverter in model. Any other type decodes the String in context
 * through StreamFactory into a ByteArrayInputStream, which is kept in model so cleanup can close
 * it. Results and failures go to the callback.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class MultiSourceDataFetcher implements DataFetcher {
  /**
   * Only the file path column is queried, because it is the only value read.
   */
  public static final String[] PROJECTION = {MediaStore.Files.FileColumns.DATA};
  public final int sourceType;
  public final Object context;
  public Object model;

  public MultiSourceDataFetcher(
          int sourceType,
          Object context, Object model) {
    this.sourceType = sourceType;
    this.context = context;
    this.model = model;
  }

  public MultiSourceDataFetcher(
          String dataUri,
          StreamFactory factory) {
    this.sourceType = 2;
    // model stays null until loadData stores the decoded stream in it.
    this.context = dataUri;
  }

  @Override
  public final Class getDataClass() {
    switch (this.sourceType) {
      case 0:
        return File.class;
      case 1:
        ByteArrayConverter bundle = (ByteArrayConverter) this.model;
        return bundle.getDataClass();
      default:
        return InputStream.class;
    }
  }

  @Override
  public final void cleanup() {
    switch (this.sourceType) {
      case 0:
      case 1:
        break;
      default:
        // Closes the stream that loadData stored in model.
        try {
          ((ByteArrayInputStream) this.model).close();
        } catch (IOException e) {
          // Closing failures are ignored.
        }
        break;
    }
  }

  @Override
  public final void loadData(
          Priority priority,
          DataCallback callback) {
    int sourceType = this.sourceType;
    Object context = this.context;
    switch (sourceType) {
      case 0: {
        // The query has no selection or sort order; only the first row is read.
        ContentResolver resolver = ((Context) context).getContentResolver();
        Cursor cursor =
                resolver.query(
                        (Uri) this.model,
                        PROJECTION,
                        null, // Selection
                        null, // Selection args
                        null); // Sort order
        String resolved = null;
        if (cursor != null) {
          try {
            if (cursor.moveToFirst()) {
              resolved =
                      cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
            }
          } finally {
            // Closing in finally releases the cursor even when getColumnIndexOrThrow throws for a
            // missing column.
            cursor.close();
          }
        }
        // A null cursor, no rows or an empty path all end as FileNotFoundException.
        if (TextUtils.isEmpty(resolved)) {
          callback.onLoadFailed(
                  new FileNotFoundException("Failed to find file path for: " + this.model));
        } else {
          callback.onDataReady(new File(resolved));
        }
        return;
      }
      case 1: {
        ByteArrayConverter bundle = (ByteArrayConverter) this.model;
        callback.onDataReady(bundle.convert((byte[]) context));
        return;
      }
    }
    // Every sourceType other than 0 and 1 reaches this decode path.
    try {
      ByteArrayInputStream stream = StreamFactory.decode((String) this.context);
      this.model = stream;
      callback.onDataReady(stream);
    } catch (IllegalArgumentException e) {
      callback.onLoadFailed(e);
    }
  }

  @Override
  public final void cancel() {
    int sourceType = this.sourceType;
  }

  @Override
  public final int getDataSource() {
    // Every type reports the same data source code, 1.
    int sourceType = this.sourceType;
    switch (sourceType) {
      case 0:
        return 1;
      case 1:
        return 1;
      default:
        return 1;
    }
  }

  private void cleanupFile() {
  }

  private void cleanupBytes() {
  }

  private void cancelFile() {
  }

  private void cancelBytes() {
  }

  private void cancelStream() {
  }
}
