/*
 * Drives one forward pass over an XML asset with a pull parser and hands each event to subclass
 * hooks. startDocument runs first, then startTag and endTag for each element in document order,
 * and endDocument once END_DOCUMENT is reached. The tag hooks get the parser positioned on the
 * current tag, so they can read its name and attributes before the loop advances. Read and parse
 * errors are printed and stop the pass, and the asset stream is closed on every path.
 */
package com.lzy.okserver.parsefile;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import com.lzy.okserver.bean.OpfBean;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class XmlFilePull {
    /**
     * Returns null on every path, so anything built from the file has to be gathered by the hook
     * implementations.
     */
    protected OpfBean pull(Context context,String filename){
        //1. 创建XmlPullParser解析器对象]
        XmlPullParser pullParser = Xml.newPullParser();
        InputStream   is = null;
        try {

            is = context.getResources().getAssets().open(filename);
            pullParser.setInput(is, "UTF-8");
            //3. 通过解析器对象(XmlPullParser) 来获取事件类型
            int eventcode = pullParser.getEventType();


            //判断eventcode的类型
            /*
             * CDSECT　　(<![CDATA[..]]>) 内容的开始
             * COMMENT：　　　           解析到的是注释信息
             * DOCDECL：　　　           (<!DOCTYPE html PUBLIC "-//WAPFORUM//DTD XHTML Mobile 1.0//EN"
             *                           "http://www.wapforum.org/DTD/xhtml-mobile10.dtd">)
             * DOCUMENT    XML         Document
             * END_DOCUMENT：　　　      文档的结束
             * END_TAG：　　　           结束标签
             * ENTITY_REF：　　　        实体的开始
             * IGNORABLE_WHITESPACE：　　多余的空格
             * PROCESSING_INSTRUCTION：　　　(<?xml version="1.0" encoding="UTF-8" ?>)
             *                              或者是以<?…..?>包裹的内容
             * START_TAG：　　　         <h1>,<div>等标签
             * TEXT：　　　              携带文档信息，例如 :
             *                          <script type="text/javascript">
             *                          document.write("我的第一段 HTML")
             *                          </script>中的
             *                          document.write("我的第一段 HTML")信息
             */

            while (eventcode!= XmlPullParser.END_DOCUMENT){
                switch (eventcode){
                    case XmlPullParser.START_DOCUMENT:{
                        startDocument();
                        break;
                    }
                    case XmlPullParser.START_TAG:
                        startTag(pullParser);

                        break;
                    case XmlPullParser.END_TAG:
                        // The name is taken before the hook runs, so the log line names this tag
                        // whatever the hook does with the parser.
                        String node = pullParser.getName();
                        endTag(pullParser);
                        // node 为节点名称
                        Log.i("OpfBean","---->"+"END_TAG" + "OpfBean = " +node);

                        break;
                }

                eventcode = pullParser.next();
            }
            // Skipped when an exception is thrown, so endDocument runs only after a full,
            // error-free pass.
            endDocument();
        }  catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    /**
     * These hooks are package-private, so a concrete subclass must live in this same package to
     * override them.
     */
    abstract void startDocument();
    abstract void endDocument();
    abstract void startTag(XmlPullParser pullParser);
    abstract void endTag(XmlPullParser pullParser);
}
