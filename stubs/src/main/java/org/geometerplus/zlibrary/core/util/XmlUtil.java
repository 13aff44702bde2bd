package org.geometerplus.zlibrary.core.util;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.geometerplus.zlibrary.core.filesystem.ZLFile;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Stand-in for ZLibrary's XML helper: SAX-parses a file, reporting success instead of throwing.
 */
public abstract class XmlUtil {
    public static boolean parseQuietly(ZLFile file, DefaultHandler handler) {
        try (InputStream stream = file.getInputStream()) {
            SAXParserFactory.newInstance().newSAXParser().parse(stream, handler);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
