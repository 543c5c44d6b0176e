/*
 * Runnable that collects base information for one download item and reports it to an
 * IVideoInfoListener. It checks the item and its URL, saves a missing cover image into the cache
 * root, opens a connection to the video URL and stores the connection's URL as the final URL. M3U8
 * content is handed, with the item, listener and headers, to VideoInfoParserManager.Ooooooo.
 * Anything else has its size read through VideoInfoParserManager.ooooooo and is reported as a
 * success, while failures and thrown exceptions reach onBaseVideoInfoFailed.
 */
package unnamed;

import android.text.TextUtils;

import com.jeffmony.downloader.VideoDownloadException;
import com.jeffmony.downloader.VideoInfoParserManager;
import com.jeffmony.downloader.listener.IVideoInfoListener;
import com.jeffmony.downloader.model.Video;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.utils.HttpUtils;
import com.jeffmony.downloader.utils.LogUtils;
import com.jeffmony.downloader.utils.VideoDownloadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;

public final class VideoInfoParseTask implements Runnable {

  public final VideoInfoParserManager manager;
  public final VideoTaskItem task;
  public final IVideoInfoListener listener;
  public final Map headers;

  public VideoInfoParseTask(
      VideoInfoParserManager manager,
      VideoTaskItem task,
      IVideoInfoListener listener,
      Map headers) {
    this.manager = manager;
    this.task = task;
    this.listener = listener;
    this.headers = headers;
  }

  @Override
  public final void run() {
    VideoInfoParserManager parser=manager;
    parser.getClass();
    VideoTaskItem taskItem=task;
    IVideoInfoListener videoInfoListener=listener;
    Map headers=this.headers;
    try {
      // A null item is reported as a failure before any network use.
      if (taskItem == null) {
        videoInfoListener.onBaseVideoInfoFailed(new VideoDownloadException("Video info is null"));
        return;
      }
      if (!HttpUtils.matchHttpSchema(taskItem.getUrl())) {
        videoInfoListener.onBaseVideoInfoFailed(new VideoDownloadException("Cannot parse the request resource's schema"));
        return;
      }
      // The cover is fetched only when the item has no local cover path yet but does have a cover
      // URL.
      if (TextUtils.isEmpty(taskItem.getCoverPath()) && !TextUtils.isEmpty(taskItem.getCoverUrl())) {
        HttpURLConnection coverConnection = HttpUtils.getConnection(taskItem.getCoverUrl(), headers,
            VideoDownloadUtils.getDownloadConfig().shouldIgnoreCertErrors());
        int responseCode = coverConnection.getResponseCode();
        // Only a 200 or 206 response is read. Any other code just closes the connection, and
        // parsing goes on without a cover.
        if (responseCode == 200 || responseCode == 206) {
          InputStream inputStream = coverConnection.getInputStream();
          // The file name comes from the item's file hash, so a later run for the same item writes
          // to the same file.
          File coverFile = new File(VideoDownloadUtils.getDownloadConfig().getCacheRoot(), taskItem.getFileHash() + ".jpg");
          FileOutputStream fos = null;
          boolean coverSaved = false;
          try {
            fos = new FileOutputStream(coverFile);
            byte[] buffer = new byte[1024 * 8];
            int i;
            while ((i = inputStream.read(buffer)) != -1) {
              fos.write(buffer, 0, i);
            }
            // This is set only after the whole stream has been copied, so the path of a partly
            // written file is never stored.
            coverSaved = true;
          } catch (IOException e2) {
            // A failed cover download leaves the cover path unset and parsing goes on.
          } finally {
            // Both streams are closed in finally, whether or not the copy failed.
            VideoDownloadUtils.close(inputStream);
            VideoDownloadUtils.close(fos);
          }
          if (coverSaved) {
            taskItem.setCoverPath(coverFile.getAbsolutePath());
          }
        }
        HttpUtils.closeConnection(coverConnection);
      }
      String url=taskItem.getUrl();
      LogUtils.i("video_downloader", "doParseVideoInfoTask url=" + url);
      HttpURLConnection connection=null;
      try {
        connection=HttpUtils.getConnection(url, headers,
            VideoDownloadUtils.getDownloadConfig().shouldIgnoreCertErrors());
      } catch (Exception e2) {
        // A thrown exception and a null connection are both reported with the same "Create
        // connection failed" message.
        videoInfoListener.onBaseVideoInfoFailed(new VideoDownloadException("Create connection failed"));
        HttpUtils.closeConnection(connection);
        return;
      }
      if (connection == null) {
        videoInfoListener.onBaseVideoInfoFailed(new VideoDownloadException("Create connection failed"));
        return;
      }
      String finalUrl=connection.getURL().toString();
      if (TextUtils.isEmpty(finalUrl)) {
        videoInfoListener.onBaseVideoInfoFailed(new VideoDownloadException("FinalUrl is null"));
        HttpUtils.closeConnection(connection);
        return;
      }
      // The final URL is stored on the item and is also what the M3U8 check below inspects.
      taskItem.setFinalUrl(finalUrl);
      String contentType=connection.getContentType();
      // A stream counts as M3U8 if the final URL contains the M3U8 type string or the content type
      // is an M3U8 mime type. The connection is closed before the item is handed on.
      if (finalUrl.contains(Video.TypeInfo.M3U8) || VideoDownloadUtils.isM3U8Mimetype(contentType)) {
        taskItem.setMimeType(Video.TypeInfo.M3U8);
        HttpUtils.closeConnection(connection);
        VideoInfoParserManager.Ooooooo(taskItem, videoInfoListener,headers);
      } else {
        long fileSize=VideoInfoParserManager.ooooooo(taskItem,headers,connection, false);
        // A result of -1 is reported as a failure, and any other result becomes the item's total
        // size.
        if (fileSize == -1) {
          videoInfoListener.onBaseVideoInfoFailed(new VideoDownloadException("File Length Cannot be fetched"));
          HttpUtils.closeConnection(connection);
          return;
        }
        taskItem.setTotalSize(fileSize);
        HttpUtils.closeConnection(connection);
        videoInfoListener.onBaseVideoInfoSuccess(taskItem);
      }
    } catch (Exception e) {
      // Any exception not handled above, including one from the cover download, is passed straight
      // to the listener.
      videoInfoListener.onBaseVideoInfoFailed(e);
    }
  }
}
