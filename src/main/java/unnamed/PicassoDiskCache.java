/*
 * Builds an OkHttp client whose disk cache lives in an app cache subdirectory. The cache is sized
 * at one fiftieth of the volume holding that directory, kept between 5 and 50 MiB.
 */
package unnamed;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class PicassoDiskCache implements ImageDownloader {
  public final OkHttpClient client;

  public PicassoDiskCache(final Context context) {
    StringBuilder sb = BufferPool.SHARED_BUFFER;
    File dirCache = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
    if (!dirCache.exists()) {
      dirCache.mkdirs();
    }
    long value = 5 * 1024 * 1024L;
    try {
      StatFs stat = new StatFs(dirCache.getAbsolutePath());
      value = stat.getBlockCountLong() * stat.getBlockSizeLong() / 50L;
    } catch (IllegalArgumentException ex) {
    }
    // For example, a 64 GiB volume gives about 1.28 GiB, which is clamped to 50 MiB. If StatFs
    // throws, the 5 MiB default stands.
    value = Math.max(Math.min(value, 50 * 1024 * 1024L), 5 * 1024 * 1024L);
    client = new OkHttpClient.Builder().cache(new Cache(dirCache, value)).build();
    client.cache();
  }
}
