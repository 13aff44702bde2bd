/*
 * Converts between an EPUB archive and a folder using java.util.zip. Unpacking streams each entry
 * into dest and skips entries whose canonical path would fall outside that folder. Packing first
 * writes an uncompressed mimetype entry and then walks the folder recursively. The walk leaves the
 * top-level mimetype out, so it appears only once. I/O errors are printed and end the operation.
 */
package com.lzy.okserver.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Unpacks an EPUB into a folder and packs a folder back into an EPUB (mimetype first, stored).
 * Password-protected archives are not used by the readers.
 */
public class CompressOperateZip4j {

    public void uncompressZip4j(String zipFile, String dest, String password) {
        try (ZipFile zip = new ZipFile(zipFile)) {
            // Canonical paths resolve ".." and symbolic links, so the containment check below
            // compares real locations.
            File root = new File(dest).getCanonicalFile();
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(root, entry.getName()).getCanonicalFile();
                // An entry such as "../x" resolves outside root and is skipped silently. The
                // separator suffix keeps a sibling such as /data/book2 from matching the root
                // /data/book.
                if (!out.getPath().equals(root.getPath()) && !out.getPath().startsWith(root.getPath() + File.separator)) continue;
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // A file entry may come before any entry for its folder, so parent folders are
                // created here as well.
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    copy(in, os);
                }
            }
        } catch (IOException e) {
            // An I/O error stops unpacking midway, and files already written stay on disk.
            e.printStackTrace();
        }
    }

    /**
     * Packs srcDir into destDir/&lt;srcDir name&gt;.epub and returns its path ("" on failure).
     */
    public String compressZip4jEpub(String srcDir, String destDir, String password) {
        File src = new File(srcDir);
        // For example, srcDir /a/book and destDir /out give /out/book.epub. An existing file at
        // that path is overwritten.
        File target = new File(destDir, src.getName() + ".epub");
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(target))) {
            File mimetype = new File(src, "mimetype");
            if (mimetype.exists()) {
                byte[] data = FileReadUtils.getByteStream(mimetype.getPath());
                ZipEntry entry = new ZipEntry("mimetype");
                // A STORED entry needs its size and CRC before putNextEntry, so both are computed
                // from the bytes first. EPUB packaging expects this uncompressed mimetype entry to
                // come first in the archive.
                entry.setMethod(ZipEntry.STORED);
                entry.setSize(data.length);
                CRC32 crc = new CRC32();
                crc.update(data);
                entry.setCrc(crc.getValue());
                zos.putNextEntry(entry);
                zos.write(data);
                zos.closeEntry();
            }
            // An empty prefix keeps entry names relative to srcDir, for example
            // "OEBPS/content.opf".
            add(zos, src, "");
            return target.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            // An archive written in part may remain at target.
            return "";
        }
    }

    private void add(ZipOutputStream zos, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        // listFiles returns null for a path that is not a readable directory, and such a path adds
        // nothing.
        if (files == null) return;
        for (File f : files) {
            String name = prefix + f.getName();
            if (f.isDirectory()) {
                // Folders get no entry of their own, only their files under a slash-separated
                // prefix, so empty folders are not packed.
                add(zos, f, name + "/");
            } else if (!name.equals("mimetype")) {
                zos.putNextEntry(new ZipEntry(name));
                try (InputStream in = new FileInputStream(f)) {
                    copy(in, zos);
                }
                zos.closeEntry();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB chunks until read returns -1. The callers close both streams.
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
    }
}
