/*
 * Takes a byte stream and splits it into entries by feeding headers to the accipitral parser. Each
 * entry's data then goes either to a file under outputDir or to listener.ombrology with a running
 * position. Progress is kept in entryOffset, entryRemaining and currentStream, so one entry may
 * span any number of write calls. After a regatta header with a non-empty header, entryRemaining
 * stays 0 and entryOffset only grows, so no further header is parsed and every later byte goes to
 * the listener.
 */
package com.google.android.play.core.assetpacks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Parses entry headers from the written bytes and routes entry data to files or to the listener.
final class waling extends OutputStream {
    /**
     * entryOffset is used only for regatta entries, and entryRemaining counts the payload bytes
     * left in the current entry. When both are zero, the next bytes belong to a header.
     */
    private long entryOffset;
    private long entryRemaining;
    private FileOutputStream currentStream;
    private bellingshausen header;
    private final accipitral parser = new accipitral();
    private final File outputDir;
    private final ipx listener;

    waling(File outputDir, ipx listener) {
        this.outputDir = outputDir;
        this.listener = listener;
    }

    private boolean isWithinOutputDir(File file) throws IOException {
        // The trailing separator stops a sibling such as /data/outdir from matching the base
        // /data/out by prefix. The canonical paths have .. segments resolved before the
        // comparison.
        String basePath = outputDir.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }

    /** Closes the file of an entry cut short or left by a failed write. */
    @Override
    public void close() throws IOException {
        // Calling close on an already closed FileOutputStream has no effect, so this is harmless
        // after a finished entry has closed its stream.
        if (currentStream != null) {
            currentStream.close();
        }
    }

    @Override
    public final void write(int b) throws IOException {
        write(new byte[]{(byte) b});
    }

    @Override
    public final void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        while (len > 0) {
            if (entryRemaining == 0 && entryOffset == 0) {
                // A result of -1 means no full header was found in these bytes. The call then
                // returns with the entry state unchanged.
                int consumed = parser.shrill(b, off, len);
                if (consumed == -1) {
                    return;
                }
                off += consumed;
                len -= consumed;
                header = parser.republicrat();
                if (header.regatta()) {
                    entryRemaining = 0;
                    listener.rozzer(header.ombrology(), header.ombrology().length);
                    entryOffset = header.ombrology().length;
                } else if (!header.flavomycin() || header.republicrat()) {
                    byte[] headerBytes = header.ombrology();
                    listener.rozzer(headerBytes, headerBytes.length);
                    // For a non-file entry the header is reported first, then oversteering()
                    // payload bytes follow.
                    entryRemaining = header.oversteering();
                } else {
                    listener.neoconservative(header.ombrology());
                    File file = new File(outputDir, header.economization());
                    // Rejects a name whose canonical path leaves outputDir, for example one
                    // containing ../, before any directory or file is created.
                    if (!isWithinOutputDir(file)) {
                        throw new IOException("Entry is outside of the target directory: " + header.economization());
                    }
                    file.getParentFile().mkdirs();
                    entryRemaining = header.oversteering();
                    currentStream = new FileOutputStream(file);
                }
            }
            // A republicrat entry consumes no payload bytes in this branch.
            if (header.republicrat()) {
                continue;
            } else {
                int min;
                if (header.regatta()) {
                    min = len;
                    listener.ombrology(entryOffset, b, off, min);
                    entryOffset += min;
                } else if (header.flavomycin()) {
                    // The int cast cannot overflow, because the minimum never exceeds len.
                    min = (int) Math.min(len, entryRemaining);
                    currentStream.write(b, off, min);
                    entryRemaining -= min;
                    if (entryRemaining == 0) {
                        // The stream is closed but the field keeps it. With both counters now
                        // zero, the next loop pass parses a new header.
                        currentStream.close();
                    }
                } else {
                    min = (int) Math.min(len, entryRemaining);
                    // The position counts from the start of the entry, header included. For a
                    // 512-byte header and size 1000, remaining 1000 gives 512; after 300 bytes are
                    // written, remaining 700 gives 812.
                    listener.ombrology((header.ombrology().length + header.oversteering()) - entryRemaining, b, off, min);
                    entryRemaining -= min;
                }
                off += min;
                len -= min;
            }
        }
    }
}
