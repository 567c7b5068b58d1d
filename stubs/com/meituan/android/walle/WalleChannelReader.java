// Replacement for Walle's WalleChannelReader (com.meituan.android.walle): getChannel(context,
// defaultChannel) reads the channel that Walle writes into the installed APK's
// Signing Block (entry 0x71777777, JSON with "channel") and falls back to the default when there is none,
// as under Robolectric, where no signed APK is installed.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    public static String getChannel(Context context, String defaultChannel) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            String json = channelBlock(apk);
            if (json != null) {
                return new JSONObject(json).getString("channel");
            }
        } catch (Exception e) {
            // no APK or no channel in it
        }
        return defaultChannel;
    }

    /** The value of Walle's entry in the APK Signing Block, or null. */
    private static String channelBlock(RandomAccessFile apk) throws IOException {
        // The End of Central Directory record (signature 0x06054b50) ends the file, after a comment of up to 64 KiB.
        long eocd = apk.length() - 22;
        long stop = Math.max(0, eocd - 0xffff);
        while (eocd >= stop && readInt(apk, eocd) != 0x06054b50) {
            eocd--;
        }
        if (eocd < stop) {
            return null;
        }
        long centralDir = readInt(apk, eocd + 16) & 0xffffffffL;
        // The Signing Block ends just before the central directory: its size, then "APK Sig Block 42".
        if (centralDir < 32 || readLong(apk, centralDir - 16) != 0x20676953204b5041L
                || readLong(apk, centralDir - 8) != 0x3234206b636f6c42L) {
            return null;
        }
        long end = centralDir - 24;
        long pair = centralDir - readLong(apk, end); // the first id-value pair, after the leading size
        while (pair < end) {
            long length = readLong(apk, pair);
            if (readInt(apk, pair + 8) == CHANNEL_BLOCK_ID) {
                byte[] value = new byte[(int) length - 4];
                apk.seek(pair + 12);
                apk.readFully(value);
                return new String(value, "UTF-8");
            }
            pair += 8 + length;
        }
        return null;
    }

    private static int readInt(RandomAccessFile apk, long position) throws IOException {
        apk.seek(position);
        return Integer.reverseBytes(apk.readInt());
    }

    private static long readLong(RandomAccessFile apk, long position) throws IOException {
        apk.seek(position);
        return Long.reverseBytes(apk.readLong());
    }
}
