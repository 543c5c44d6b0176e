// Stand-in for JeffMony VideoDownloader's com.jeffmony.downloader.VideoDownloadManager (not served
// here): downloads an m3u8 stream with OkHttp (playlist, then each segment, AES-128 segments
// decrypted) into <cacheRoot>/<VideoDownloadUtils.ID_FOLDER at start>/, then joins the segments into
// <cacheRoot>/<task file name>. Pause, resume (segments already saved are kept) and delete by url;
// the global listener is called on the main thread.
package com.jeffmony.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jeffmony.downloader.listener.DownloadListener;
import com.jeffmony.downloader.m3u8.M3U8;
import com.jeffmony.downloader.m3u8.M3U8Seg;
import com.jeffmony.downloader.m3u8.M3U8Utils;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.utils.VideoDownloadUtils;
import com.jeffmony.downloader.utils.VideoStorageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VideoDownloadManager {
    private static volatile VideoDownloadManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Task> mTasks = new ConcurrentHashMap<>();
    private VideoDownloadConfig mConfig;
    private OkHttpClient mClient;
    private ExecutorService mExecutor;
    private volatile DownloadListener mGlobalListener;

    public static VideoDownloadManager getInstance() {
        if (sInstance == null) {
            synchronized (VideoDownloadManager.class) {
                if (sInstance == null) sInstance = new VideoDownloadManager();
            }
        }
        return sInstance;
    }

    public synchronized void initConfig(VideoDownloadConfig config) {
        mConfig = config;
        mClient = new OkHttpClient.Builder()
                .connectTimeout(config.connTimeOut, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeOut, TimeUnit.MILLISECONDS)
                .build();
        if (mExecutor != null) mExecutor.shutdown();
        mExecutor = Executors.newFixedThreadPool(Math.max(1, config.concurrentCount));
    }

    public void setGlobalDownloadListener(DownloadListener listener) {
        mGlobalListener = listener;
    }

    /** A url already being downloaded is not started twice. */
    public void startDownload(VideoTaskItem item) {
        if (item == null || item.getUrl() == null) return;
        if (mConfig == null) {
            notifyListener(item, 5);
            return;
        }
        String folder = VideoDownloadUtils.ID_FOLDER;
        if (folder == null || folder.isEmpty()) folder = String.valueOf(Math.abs(item.getUrl().hashCode()));
        Task task = new Task(item, new File(mConfig.cacheRoot, folder));
        if (mTasks.putIfAbsent(item.getUrl(), task) != null) return;
        notifyListener(item, 0);
        task.running = true;
        mExecutor.execute(task);
    }

    public void pauseDownloadTask(String url) {
        Task task = url == null ? null : mTasks.get(url);
        if (task == null) return;
        synchronized (task) {
            task.paused = true;
            if (task.call != null) task.call.cancel();
        }
    }

    public void resumeDownload(String url) {
        Task task = url == null ? null : mTasks.get(url);
        if (task == null) return;
        synchronized (task) {
            task.paused = false;
            if (!task.running) {
                task.running = true;
                mExecutor.execute(task);
            }
        }
    }

    /** Stops the task; deleteFile also removes its segments and the joined file. */
    public void deleteVideoTask(String url, boolean deleteFile) {
        Task task = url == null ? null : mTasks.remove(url);
        if (task == null) return;
        synchronized (task) {
            task.deleted = true;
            task.deleteFile = deleteFile;
            if (task.call != null) task.call.cancel();
            if (!task.running && deleteFile) task.deleteFiles();
        }
    }

    /** 0 pending, 1 start, 2 progress, 3 pause, 4 success, 5 error. */
    private void notifyListener(VideoTaskItem item, int what) {
        mMainHandler.post(() -> {
            DownloadListener listener = mGlobalListener;
            if (listener == null) return;
            switch (what) {
                case 0: listener.onDownloadPending(item); break;
                case 1: listener.onDownloadStart(item); break;
                case 2: listener.onDownloadProgress(item); listener.onDownloadSpeed(item); break;
                case 3: listener.onDownloadPause(item); break;
                case 4: listener.onDownloadSuccess(item); break;
                default: listener.onDownloadError(item); break;
            }
        });
    }

    private final class Task implements Runnable {
        final VideoTaskItem item;
        final File dir;
        final Map<String, byte[]> keys = new HashMap<>();
        M3U8 m3u8;
        Call call;
        boolean running;
        boolean paused;
        boolean deleted;
        boolean deleteFile;

        Task(VideoTaskItem item, File dir) {
            this.item = item;
            this.dir = dir;
        }

        File output() {
            String name = item.getFileName();
            return new File(dir.getParentFile(), name != null && !name.isEmpty() ? name : dir.getName() + ".mp4");
        }

        void deleteFiles() {
            VideoStorageUtils.delete(dir);
            if (item.getPercent() < 100f) output().delete();
        }

        /** True (and the task left) when paused or deleted. */
        private boolean stopped() {
            synchronized (this) {
                if (!deleted && !paused) return false;
                running = false;
                if (deleted) {
                    if (deleteFile) deleteFiles();
                } else {
                    notifyListener(item, 3);
                }
                return true;
            }
        }

        private byte[] get(String url) throws IOException {
            Call current;
            synchronized (this) {
                if (deleted || paused) throw new IOException("stopped");
                current = mClient.newCall(new Request.Builder().url(url).build());
                call = current;
            }
            try (Response response = current.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code() + " " + url);
                return body.bytes();
            }
        }

        private byte[] decrypt(M3U8Seg seg, byte[] data) throws IOException {
            if (seg.getKeyUrl() == null) return data;
            byte[] key = keys.get(seg.getKeyUrl());
            if (key == null) {
                key = get(seg.getKeyUrl());
                keys.put(seg.getKeyUrl(), key);
            }
            byte[] iv = new byte[16];
            byte[] ivValue = seg.getKeyIv() != null
                    ? new BigInteger(seg.getKeyIv().substring(2), 16).toByteArray()
                    : BigInteger.valueOf(seg.getSequence()).toByteArray();
            int length = Math.min(16, ivValue.length);
            System.arraycopy(ivValue, ivValue.length - length, iv, 16 - length, length);
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
                return cipher.doFinal(data);
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }

        @Override
        public void run() {
            try {
                if (m3u8 == null) {
                    m3u8 = M3U8Utils.parseNetworkM3U8Info(item.getUrl(), null, 1);
                    if (m3u8 == null) throw new IOException("no playlist at " + item.getUrl());
                }
                if (stopped()) return;
                notifyListener(item, 1);
                if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't make " + dir);
                int count = m3u8.getTsList().size();
                long done = 0;
                long startTime = System.currentTimeMillis();
                long fetched = 0;
                for (int i = 0; i < count; i++) {
                    if (stopped()) return;
                    File segFile = new File(dir, i + ".ts");
                    if (!segFile.exists()) {
                        M3U8Seg seg = m3u8.getTsList().get(i);
                        byte[] data = decrypt(seg, get(seg.getUrl()));
                        File part = new File(dir, i + ".part");
                        try (OutputStream out = new FileOutputStream(part)) {
                            out.write(data);
                        }
                        if (!part.renameTo(segFile)) throw new IOException("can't write " + segFile);
                        fetched += data.length;
                    }
                    done += segFile.length();
                    long elapsed = Math.max(1, System.currentTimeMillis() - startTime);
                    item.setSpeed(fetched * 1000f / elapsed);
                    item.setDownloadSize(done);
                    item.setTotalSize(done * count / (i + 1));
                    item.setPercent((i + 1) * 100f / count);
                    notifyListener(item, 2);
                }
                if (stopped()) return;
                File result = join(count);
                item.setFilePath(result.getAbsolutePath());
                item.setTotalSize(done);
                item.setPercent(100f);
                synchronized (this) {
                    running = false;
                    mTasks.remove(item.getUrl(), this);
                }
                notifyListener(item, 4);
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                if (stopped()) return;
                synchronized (this) {
                    running = false;
                }
                notifyListener(item, 5);
            }
        }

        /** Joined file (the segment folder is then removed), or a local playlist when not merging. */
        private File join(int count) throws IOException {
            if (!mConfig.shouldM3U8Merged) {
                File playlist = new File(dir, "local.m3u8");
                StringBuilder text = new StringBuilder("#EXTM3U\n");
                for (int i = 0; i < count; i++) {
                    text.append("#EXTINF:").append(m3u8.getTsList().get(i).getDuration()).append(",\n")
                            .append(i).append(".ts\n");
                }
                text.append("#EXT-X-ENDLIST\n");
                try (OutputStream out = new FileOutputStream(playlist)) {
                    out.write(text.toString().getBytes("UTF-8"));
                }
                return playlist;
            }
            File output = output();
            byte[] buffer = new byte[64 * 1024];
            try (OutputStream out = new FileOutputStream(output)) {
                for (int i = 0; i < count; i++) {
                    try (InputStream in = new FileInputStream(new File(dir, i + ".ts"))) {
                        int read;
                        while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
                    }
                }
            }
            VideoStorageUtils.delete(dir);
            return output;
        }
    }

    /** Builder of VideoDownloadConfig. Times are milliseconds. */
    public static class Build {
        private String cacheRoot;
        private int readTimeOut = 60_000;
        private int connTimeOut = 60_000;
        private int concurrentCount = 3;
        private boolean ignoreCertErrors;
        private boolean shouldM3U8Merged = true;

        public Build(Context context) {
            cacheRoot = new File(context.getExternalFilesDir(null) != null
                    ? context.getExternalFilesDir(null) : context.getFilesDir(), "Video").getAbsolutePath();
        }

        public Build setCacheRoot(String cacheRoot) {
            this.cacheRoot = cacheRoot;
            return this;
        }

        public Build setTimeOut(int readTimeOut, int connTimeOut) {
            this.readTimeOut = readTimeOut;
            this.connTimeOut = connTimeOut;
            return this;
        }

        public Build setConcurrentCount(int concurrentCount) {
            this.concurrentCount = concurrentCount;
            return this;
        }

        /** Kept in the config; certificates are always checked here. */
        public Build setIgnoreCertErrors(boolean ignoreCertErrors) {
            this.ignoreCertErrors = ignoreCertErrors;
            return this;
        }

        public Build setShouldM3U8Merged(boolean shouldM3U8Merged) {
            this.shouldM3U8Merged = shouldM3U8Merged;
            return this;
        }

        public VideoDownloadConfig buildConfig() {
            return new VideoDownloadConfig(cacheRoot, readTimeOut, connTimeOut, concurrentCount,
                    ignoreCertErrors, shouldM3U8Merged);
        }
    }
}
