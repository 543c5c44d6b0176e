// Stand-in for JeffMony VideoDownloader's com.jeffmony.downloader.m3u8.M3U8Utils (not served here):
// fetches playlists with OkHttp and parses master (variants) and media (segments) playlists.
package com.jeffmony.downloader.m3u8;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class M3U8Utils {
    private static final Pattern RESOLUTION = Pattern.compile("RESOLUTION=(\\d+)x(\\d+)");
    private static final Pattern BANDWIDTH = Pattern.compile("[^-]BANDWIDTH=(\\d+)");
    private static final Pattern KEY_METHOD = Pattern.compile("METHOD=([A-Z0-9-]+)");
    private static final Pattern KEY_URI = Pattern.compile("URI=\"([^\"]+)\"");
    private static final Pattern KEY_IV = Pattern.compile("IV=(0[xX][0-9a-fA-F]+)");
    private static OkHttpClient client;

    static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    static Request request(String url, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder.build();
    }

    /** The body as text, tried retryCount + 1 times; null when every try fails. */
    private static String fetch(String url, Map<String, String> headers, int retryCount) {
        for (int i = 0; i <= retryCount; i++) {
            try (Response response = client().newCall(request(url, headers)).execute()) {
                ResponseBody body = response.body();
                if (response.isSuccessful() && body != null) return body.string();
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    static String resolve(String base, String ref) {
        HttpUrl baseUrl = HttpUrl.parse(base);
        HttpUrl resolved = baseUrl == null ? null : baseUrl.resolve(ref.trim());
        return resolved == null ? ref.trim() : resolved.toString();
    }

    private static int group(Matcher matcher, int group) {
        return Integer.parseInt(matcher.group(group));
    }

    /**
     * The variants of a master playlist, in playlist order. A media playlist is its own single
     * variant (size 0x0); an unreadable playlist gives an empty list.
     */
    public static List<VideoExtractorM3u8> getM3U8Url(String url, Map<String, String> headers, int retryCount) {
        List<VideoExtractorM3u8> result = new ArrayList<>();
        String text = fetch(url, headers, retryCount);
        if (text == null || !text.trim().startsWith("#EXTM3U")) return result;
        String[] lines = text.split("\\r?\\n");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (!line.startsWith("#EXT-X-STREAM-INF")) continue;
            int width = 0;
            int height = 0;
            Matcher resolution = RESOLUTION.matcher(line);
            if (resolution.find()) {
                width = group(resolution, 1);
                height = group(resolution, 2);
            }
            while (++i < lines.length && (lines[i].trim().isEmpty() || lines[i].trim().startsWith("#"))) {
                // skip to the variant's uri line
            }
            if (i < lines.length) result.add(new VideoExtractorM3u8(resolve(url, lines[i]), width, height));
        }
        if (result.isEmpty()) result.add(new VideoExtractorM3u8(url, 0, 0));
        return result;
    }

    /**
     * The media playlist at url; a master playlist is followed to its highest-bandwidth variant.
     * Null when it can't be read, is not a playlist, or holds no segment.
     */
    public static M3U8 parseNetworkM3U8Info(String url, Map<String, String> headers, int retryCount) {
        String text = fetch(url, headers, retryCount);
        if (text == null || !text.trim().startsWith("#EXTM3U")) return null;
        String[] lines = text.split("\\r?\\n");
        M3U8 m3u8 = new M3U8(url);
        String bestVariant = null;
        long bestBandwidth = -1;
        float duration = 0f;
        String keyUrl = null;
        String keyIv = null;
        int sequence = 0;
        boolean variantNext = false;
        long bandwidth = 0;
        try {
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty()) continue;
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                Matcher matcher = BANDWIDTH.matcher(line);
                bandwidth = matcher.find() ? Long.parseLong(matcher.group(1)) : 0;
                variantNext = true;
            } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                sequence = Integer.parseInt(line.substring(22).trim());
            } else if (line.startsWith("#EXTINF:")) {
                String value = line.substring(8);
                int comma = value.indexOf(',');
                duration = Float.parseFloat((comma >= 0 ? value.substring(0, comma) : value).trim());
            } else if (line.startsWith("#EXT-X-KEY")) {
                Matcher method = KEY_METHOD.matcher(line);
                Matcher uri = KEY_URI.matcher(line);
                Matcher iv = KEY_IV.matcher(line);
                boolean aes = method.find() && "AES-128".equals(method.group(1)) && uri.find();
                keyUrl = aes ? resolve(url, uri.group(1)) : null;
                keyIv = aes && iv.find() ? iv.group(1) : null;
            } else if (!line.startsWith("#")) {
                if (variantNext) {
                    if (bandwidth > bestBandwidth) {
                        bestBandwidth = bandwidth;
                        bestVariant = resolve(url, line);
                    }
                    variantNext = false;
                } else {
                    m3u8.getTsList().add(new M3U8Seg(resolve(url, line), duration, keyUrl, keyIv, sequence++));
                    duration = 0f;
                }
            }
        }
        } catch (NumberFormatException e) {
            return null;
        }
        if (bestVariant != null && m3u8.getTsList().isEmpty()) {
            return parseNetworkM3U8Info(bestVariant, headers, retryCount);
        }
        if (m3u8.getTsList().isEmpty()) return null;
        m3u8.setSize(getChunkSize(m3u8.getTsList().get(0).getUrl()) * m3u8.getTsList().size());
        return m3u8;
    }

    /** The Content-Length of url (a HEAD request), or 0 when unknown. */
    public static long getChunkSize(String url) {
        if (url == null) return 0L;
        try (Response response = client().newCall(new Request.Builder().url(url).head().build()).execute()) {
            String length = response.header("Content-Length");
            return response.isSuccessful() && length != null ? Long.parseLong(length.trim()) : 0L;
        } catch (IOException | IllegalArgumentException e) {
            return 0L;
        }
    }
}
