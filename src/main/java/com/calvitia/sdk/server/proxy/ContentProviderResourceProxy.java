/*
 * Serves resources of packages known to VirtualAppResources through a content provider.
 * openAssetFile decodes the Base64 last path segment into an inner uri, whose host names the
 * package and whose path names a resource, then finds and opens that resource; openTypedAssetFile
 * and openFile both go through it. When a resource can't be opened as a plain descriptor, or
 * openFile gets one with a declared length, openPipeHelper has PipeDataWriterImpl copy the bytes
 * into a pipe with copyStream.
 */
package com.calvitia.sdk.server.proxy;

import android.content.ContentProvider;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Base64;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

import o.VirtualAppResources;
import o.ServerLog;

/**
 * 代理客户端app资源
 */
public class ContentProviderResourceProxy extends ContentProviderProxy {

    // The last path segment is a Base64-encoded uri naming the package and the resource
    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        // Stays null unless an id is found and opened. Every failure, such as bad Base64, a
        // non-numeric id or an unknown package, is logged by the catch below and ends in null, so
        // no exception leaves the method.
        AssetFileDescriptor afd = null;
        try {
            String path = uri.getLastPathSegment();
            if (!TextUtils.isEmpty(path)) {
                byte[] decoded = Base64.decode(path, Base64.DEFAULT);
                Uri target = Uri.parse(new String(decoded));
                String host = target.getHost();
                List<String> segments = target.getPathSegments();
                path = target.getLastPathSegment();

                Resources res = VirtualAppResources.getDefault().getPackageResources(host);
                int id = 0;
                // For example, an inner uri with host com.example.app and path /raw/intro has two
                // segments, so the id comes from getIdentifier("intro", "raw", "com.example.app").
                // A longer path with no raw segment leaves id at 0, and nothing is opened.
                if (segments.size() == 1) {
                    // A single path segment holds the numeric resource id
                    id = Integer.parseInt(path);
                } else {
                    if (segments.contains("raw")) {
                        id = res.getIdentifier(path, "raw", host);
                    } else {
                        ServerLog.error("uri not support " + target);
                    }
                }

                if (id != 0) {
                    try {
                        afd = res.openRawResourceFd(id);
                    } catch (Resources.NotFoundException e) {
                        // openRawResourceFd fails for resources stored compressed in the package,
                        // so the resource is read as a stream and fed into a pipe whose read end
                        // is returned with UNKNOWN_LENGTH.
                        InputStream is = res.openRawResource(id);
                        PipeDataWriterImpl writer = new PipeDataWriterImpl();
                        ParcelFileDescriptor pipe = openPipeHelper(uri, null, null, is, writer);
                        afd = new AssetFileDescriptor(pipe, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
                    }
                }
            }
        } catch (Exception e) {
            ServerLog.error(e);
        }

        return afd;
    }

    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri url, String mimeType, Bundle opts, CancellationSignal signal) throws FileNotFoundException {
        // The mime type, options and signal are ignored, and the mode is empty because
        // openAssetFile never reads it.
        return openAssetFile(url, "");
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // A descriptor for a whole file is returned as is. One that covers only part of its file,
        // as a resource stored uncompressed in the package does, is streamed through a pipe from
        // its own offset and length.
        AssetFileDescriptor afd = openAssetFile(uri, mode);
        if (afd != null) {
            if (afd.getDeclaredLength() >= 0) {
                try {
                    return openPipeHelper(uri, null, null, afd.createInputStream(), new PipeDataWriterImpl());
                } catch (IOException e) {
                    ServerLog.error(e);
                    return null;
                }
            }
            return afd.getParcelFileDescriptor();
        }
        return null;
    }

    /**
     * Writes the InputStream given as openPipeHelper's args into the pipe's write end. Closing the
     * AutoCloseOutputStream also closes that descriptor, so the reader sees end of stream.
     */
    static class PipeDataWriterImpl implements ContentProvider.PipeDataWriter {

        private PipeDataWriterImpl() {}

        @Override
        public void writeDataToPipe(ParcelFileDescriptor output, Uri uri, String mimeType, Bundle opts, Object args) {
            writeData(output, uri, mimeType, opts, (InputStream) args);
        }

        public void writeData(ParcelFileDescriptor output, Uri uri, String mimeType, Bundle opts, InputStream data) {
            try (FileOutputStream fout = new ParcelFileDescriptor.AutoCloseOutputStream(output)) {
                copyStream(data, fout);
                data.close();
            } catch (Exception e) {
                ServerLog.error("fail to write to pipe", e);
            }
        }

    }

    /**
     * Copies in 8192-byte chunks until read returns -1 and returns the byte count, which writeData
     * ignores. Neither stream is closed here.
     */
    private static long copyStream(InputStream in, OutputStream out) throws IOException {
        Objects.requireNonNull(out, "out");
        long transferred = 0;
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer, 0, buffer.length)) >= 0) {
            out.write(buffer, 0, read);
            transferred += read;
        }
        return transferred;
    }

}
