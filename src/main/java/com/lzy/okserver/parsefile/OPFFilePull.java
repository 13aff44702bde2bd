/*
 * Reads an XML file from the app's assets and collects every element named item into a list of
 * ManifestBean records, one per element, holding its id, href and media-type attributes. The list
 * is attached to a new OpfBean. The work is one forward pass with a pull parser: START_DOCUMENT
 * creates the bean and list, each START_TAG named item adds an entry, and the loop stops at
 * END_DOCUMENT. A missing asset or malformed XML is printed and gives null, and the stream is
 * closed on every path.
 */
package com.lzy.okserver.parsefile;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import com.lzy.okserver.bean.ManifestBean;
import com.lzy.okserver.bean.OpfBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class OPFFilePull {
    /**
     * Entries keep document order, and items are matched by name wherever they sit. A file with no
     * item elements gives an empty list, not null.
     */
    protected OpfBean pull(Context context,String filename){
        OpfBean opfs = null;
        //1. 创建XmlPullParser解析器对象]
        XmlPullParser pullParser = Xml.newPullParser();
        InputStream   is = null;
        try {

            is = context.getResources().getAssets().open(filename);
            // setInput sits inside the try, so a stream it cannot read reaches the catch blocks
            // like a failed open.
            pullParser.setInput(is, "UTF-8");
            //3. 通过解析器对象(XmlPullParser) 来获取事件类型
            int eventcode = pullParser.getEventType();
            List<ManifestBean> manifests = null;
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
                    // A fresh parser always reports START_DOCUMENT first, so this runs before any
                    // tag and the later add and setManifests calls see non-null objects.
                    case XmlPullParser.START_DOCUMENT:{
                        opfs = new OpfBean();
                        manifests = new ArrayList<>();
                        break;
                    }
                    case XmlPullParser.START_TAG:
                        if("item".equals(pullParser.getName())){
                            ManifestBean manifest= new ManifestBean();
                            // An absent attribute is stored as null, so <item id="c1"
                            // href="ch1.html"/> yields id c1, href ch1.html and a null media type.
                            String id = pullParser.getAttributeValue(null, "id");
                            // 通过属性名获取标签的属性值 简单属性使用此方法
                            String href = pullParser.getAttributeValue(null, "href");
                            String media_type = pullParser.getAttributeValue(null, "media-type");
                            manifest.setId(id);
                            manifest.setHref(href);
                            manifest.setMedia_type(media_type);
                            manifests.add(manifest);
                            Log.i("item","---->"+"item  id = "+id+"  href =  "+href+"  media_type = "+media_type);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        pullParser.getName();
                        break;
                }

                // next() also returns text and other events, which fall through the switch
                // untouched. It throws on malformed input, which ends the pass with null.
                eventcode = pullParser.next();
            }
            opfs.setManifests(manifests);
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
        // Reached only after a caught exception, since the success path returns inside the try.
        return null;
    }
}
