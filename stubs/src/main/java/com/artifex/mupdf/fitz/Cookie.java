// Stand-in for MuPDF's com.artifex.mupdf.fitz.Cookie (MuPDF's Java binding is not served): the
// token a render is given, by which MuPDF could cancel it; a render over PdfRenderer cannot be
// cancelled, so it carries nothing.
package com.artifex.mupdf.fitz;

public class Cookie {
}
