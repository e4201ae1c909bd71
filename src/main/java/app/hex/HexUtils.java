package app.hex;

import android.content.Context;
import android.os.DropBoxManager;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Hexadecimal and crash-reporting utility functions
 */
public abstract class HexUtils {
    /** The lower-case hex digits */
    public final static char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    public static void reportCrash(Context context, Throwable th) {
        // Exceptions from this call are logged instead of rethrown to the caller.
        try {
            Preconditions.checkNotNull(context).getSystemService(DropBoxManager.class).addText("CrashUtils", Log.getStackTraceString(th));
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
    }

    /**
     * Converts a byte array into the hexadecimal string representation (using lower-case hex
     * digits).
     *
     * @param bytes The byte array to convert
     * @return The equivalent hex string
     */
    public static String toHex(final byte[] bytes) {
        // Each byte becomes exactly two characters, so an empty array gives an empty string.
        final char[] hexValue = new char[bytes.length * 2];
        int i = 0;
        for (final byte aByte : bytes) {
            // The mask stops sign extension: byte -1 becomes 255, which gives "ff", not a negative
            // index into hexDigits.
            final int currentInt = (aByte & 0xff);
            hexValue[i++] = hexDigits[currentInt >>> 4];
            hexValue[i++] = hexDigits[currentInt & 0xf];
        }

        return new String(hexValue);
    }

    /**
     * Converts a hexadecimal string into the byte array representation
     *
     * @param hex The hexadecimal string
     * @return The equivalent byte array
     */
    public static byte[] fromHex(final String hex) {
        final int len = hex.length();
        // An odd length is rejected up front, so the loop below always reads full two-character
        // pairs.
        if (len % 2 != 0) {
            throw new IllegalArgumentException("Hex string has odd number of characters");
        }
        final byte[] bytes = new byte[len / 2];
        for (int i = 0; i < len; i+=2) {
            // Radix 16 accepts either case; for example "7f" becomes 127, and "ff" becomes 255,
            // which the cast stores as -1.
            bytes[i/2] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);
        }
        return bytes;
    }

}
