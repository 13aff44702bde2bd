package com.artifex.mupdf.fitz.utils;

/**
 * The SDK's decryption of licensed PDF files (decryWithoutCache), under the name the PDF pages use.
 */
public class DecryptPDFUtill extends com.lzy.okserver.utils.DecryptPDFUtill {
}
