/*
 * Reads an XML file from the app's assets and returns a RootFileBean holding the full-path and
 * media-type attributes of its rootfile element. One pull-parser pass creates the bean on
 * START_DOCUMENT and fills it on a matching START_TAG. It also logs the name of every closing tag.
 * A missing asset or malformed XML is printed and turned into a null result, and the stream is
 * closed on every path.
 */
package com.lzy.okserver.parsefile;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import com.lzy.okserver.bean.RootFileBean;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RootFileXmlPull {
    /**
     * With several rootfile elements each overwrites the last, so the final one wins. With none,
     * the bean is returned non-null with its fields unset.
     */
    public RootFileBean pull(Context context, String filename){
        RootFileBean opfs = null;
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
                        opfs = new RootFileBean();
                        break;
                    }
                    case XmlPullParser.START_TAG:
                        if("rootfile".equals(pullParser.getName())){
                            // 通过属性名获取标签的属性值 简单属性使用此方法
                            String full_path = pullParser.getAttributeValue(null, "full-path");
                            String media_type = pullParser.getAttributeValue(null, "media-type");
                            opfs.setFull_path(full_path);
                            opfs.setMedia_type(media_type);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // Fires for every closing tag, not only rootfile, so each element in the
                        // file adds one log line.
                        Log.i("OpfBean","---->"+"END_TAG" + "OpfBean = " +pullParser.getName());
                        break;
                }

                eventcode = pullParser.next();
            }
            return opfs;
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
        // Reached only after a caught exception; a complete pass returns inside the try.
        return null;
    }
}
