/*
 * Streams a packaged Android asset through AssetManager for a URI whose path names the asset,
 * optionally prefixed by /android_asset/. b must run before read: it opens the stream, skips ahead
 * and sets bytesRemaining. read counts bytesRemaining down, and close releases the stream.
 * Failures surface as AssetDataSourceException with numeric codes.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import androidx.media3.datasource.AssetDataSource;

/** Reads local assets. */
public final class c60 extends yi0 {

  public final AssetManager assets;

  public Uri uri;
  public InputStream inputStream;
  public long bytesRemaining;
  public boolean opened;

  public c60(Context context) {
    super(false);
    assets = context.getAssets();
  }

  @Override
  public long b(wl2 dataSpec) throws AssetDataSource.AssetDataSourceException {
    try {
      uri = dataSpec.a;
      String path = uri.getPath();
      assert path != null;
      // Strips the 15-character "/android_asset/" prefix or a single leading slash, so
      // "/android_asset/a/b.mp3" opens "a/b.mp3".
      if (path.startsWith("/android_asset/")) {
        path = path.substring(15);
      } else if (path.startsWith("/")) {
        path = path.substring(1);
      }
      n();
      inputStream = assets.open(path, AssetManager.ACCESS_RANDOM);
      long skipped = inputStream.skip(dataSpec.e);
      // A skip shorter than dataSpec.e fails with code 2008.
      if (skipped < dataSpec.e) {
        throw new AssetDataSource.AssetDataSourceException(null, 2008);
      }
      if (dataSpec.f != -1L) {
        bytesRemaining = dataSpec.f;
      } else {
        bytesRemaining = inputStream.available();
        // -1 marks an unknown remaining length
        if (bytesRemaining == Integer.MAX_VALUE) {
          bytesRemaining = -1L;
        }
      }
    } catch (AssetDataSource.AssetDataSourceException e) {
      throw e;
    } catch (IOException e) {
      throw new AssetDataSource.AssetDataSourceException(e, e instanceof FileNotFoundException
              ? 2005 : 2000);
    }

    // Set only after a successful open, so close calls m only for a stream that was opened.
    opened = true;
    o(dataSpec);
    return bytesRemaining;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws AssetDataSource.AssetDataSourceException {
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    }

    int bytesRead;
    try {
      if (bytesRemaining != -1L) {
        // Caps the request at the remaining count: with 100 bytes left, a 4096-byte request reads
        // at most 100. A count of -1 means no cap.
        readLength = (int) Math.min(bytesRemaining, readLength);
      }
      bytesRead = inputStream.read(buffer, offset, readLength);
    } catch (IOException e) {
      throw new AssetDataSource.AssetDataSourceException(e, 2000);
    }
    if (bytesRead == -1) {
      return -1;
    }

    if (bytesRemaining != -1L) {
      bytesRemaining -= bytesRead;
    }
    j(bytesRead);
    return bytesRead;
  }

  @Override
  public Uri i() {
    return uri;
  }

  @Override
  public void close() throws AssetDataSource.AssetDataSourceException {
    uri = null;
    try {
      if (inputStream != null) {
        inputStream.close();
      }
    } catch (IOException e) {
      throw new AssetDataSource.AssetDataSourceException(e, 2000);
    } finally {
      inputStream = null;
      if (opened) {
        opened = false;
        m();
      }
    }
  }
}
