/*
 * Walks an EPUB's table of contents in three SAX passes, chosen by currentStep. STEP_ROOT reads
 * the rootfile full-path, STEP_OPF finds the TOC file's href in the package document, and STEP_TOC
 * turns an NCX or HTML navigation file into title/path pairs. Each pass starts with readDocument,
 * which stores the step, listener, file name and tocId and then parses one file into this handler.
 * Steps 0 and 1 report once through findPath and then stop. Step 2 reports every entry through
 * onUpdate, and its first entry fills the static BookModel.imageHeadPath if that is empty.
 */
package org.geometerplus.zlibrary.core.tree;

import android.text.TextUtils;
import android.util.Log;

import org.geometerplus.android.util.StringUtils;
import org.geometerplus.fbreader.bookmodel.BookModel;
import org.geometerplus.zlibrary.core.filesystem.ZLFile;
import org.geometerplus.zlibrary.core.util.XmlUtil;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TocParserHandler extends DefaultHandler {
	private static final String TOC = "toc";
	private static final String CONTENT = "content";
	private static final String PROPERTIES = "properties";
	private static final String FULLPATH = "full-path";
	private static final String HREF = "href";
	private static final String ID = "id";
	private static final String SRC = "src";
	private static final String TEXT = "text";
	private static final String NAV = "nav";
	private static final String NCX = "ncx";
	private static final String ITEM = "item";
	private static final String PackAGE = "package";
	/**
	 * 当前的version
	 */
	private String currentVersion = "";
	private static final String version2 = "2.0";
	private static final String version3 = "3.0";
	/**回调toc文件的路径和目录节点*/
	private ITocListener iTocListener;
	
	/**html格式的目录*/
	private static final String TAG_A = "a";
	
	/**需要找的目录文件的id*/
	private String tocId = "";
	/**当前需要查找的目录文件名*/
	private String currentFileName;
	private static final String SPINE = "spine";
	
	private static final String ROOTFILE = "rootfile";
	/**
	 * Set only in STEP_TOC when the file extension contains "ncx". It selects
	 * navPoint/text/content parsing instead of HTML <a> parsing.
	 */
	private boolean isNcxForm;
	/**
	 * True while title text is being collected, from <text> (NCX) or <a> (HTML) until endElement
	 * reports the entry.
	 */
	private boolean hasTitle;
	/**
	 * NCX only: set by <navPoint> and cleared once its <content> is read, so text after the
	 * content element is not added to the title.
	 */
	private boolean hasNavPoint;
	private static final String NAVPOINT = "navPoint";
	//标题
	private StringBuffer title = new StringBuffer();
	private StringBuffer href = new StringBuffer();
	/**
	 * The part of the TOC file's path between its last ':' and its last '/'. It is used to build
	 * BookModel.imageHeadPath.
	 */
	private String imageHeadPath = "";
	/**   toc文件存在位置*/
	private String tocHref = "";
	
	/**查找tocId的步骤 */
	public static final int STEP_ROOT =0;
	public static final int STEP_OPF=1;
	public static final int STEP_TOC=2;
	
	/**
	 * Once set, every SAX callback returns at once. Nothing in this class clears it, so an
	 * instance handles no more events after its first result.
	 */
	private boolean  isFinish;
	private int currentStep;
	/**
	 * 解析xml文件
	 * 对于直接保存左右目录信息解析，不需要tocId，直接返回目录节点
	 * 对于需要找到toc文件，进行第二步查找，需要返回tocId，这时还需要知道当前文件名字
	 * @param file
	 * @param iTocListener
	 * @param currentStep 当前处理的步骤
	 * @param currentFileName 当前要在这文件里面找toc标签
	 * @param tocId  可能去找到的id
	 */
	public void readDocument(ZLFile file, ITocListener iTocListener, int currentStep, String currentFileName,String tocId) {
		this.iTocListener = iTocListener;
		this.currentStep = currentStep;
		this.currentFileName = currentFileName;
		this.tocId = tocId;
		if(currentStep == STEP_TOC){
			if(file.getExtension().contains(NCX)){
				this.isNcxForm = true;
			}
			//每本epub的首层目录的问题
			String s = file.getPath();
			// Example: for a path "book.epub:OEBPS/toc.ncx", the '/' comes after the ':', so
			// imageHeadPath becomes "OEBPS". With no '/' after the ':', it stays empty.
			int posLast = s.lastIndexOf(":");
			int posNext = s.lastIndexOf("/");
			this.imageHeadPath = posNext > posLast ? s.substring(posLast+1, posNext) : "";
		}
		XmlUtil.parseQuietly(file, this);
	}
	
	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
		
		if(isFinish){
			return ;
		}
		
		if(iTocListener == null){
			return;
		}
		
		switch (currentStep) {
		//根目录
		case STEP_ROOT:
			// Reports the first rootfile's full-path with step 0 and stops, so any later rootfile
			// elements are ignored.
			if(ROOTFILE.equals(qName)){
				//"full-path"
				String href = atts.getValue(FULLPATH);
				iTocListener.findPath(currentStep,href,tocId);
				isFinish = true;
			}
			break;
		//opf文件,对于epub3.0的opf文件，找id带有目录style的属性
		case STEP_OPF:					
			//注意：有些epub本来是2.0的版本，但是有些属性按照3.0的方式写的，因此需要先判断版本，然后再分别处理在取得目录属性
			if(PackAGE.equals(qName)){
				//取得这个epub的版本
				currentVersion = atts.getValue("version");
				Log.e("xml", "currentVersion: "+currentVersion);
			}
			
			// With no tocId yet, a fallback tocHref is collected from the manifest and the
			// decision is made at <spine>. This works only if the items come before spine in the
			// document.
			if(StringUtils.isEmpty(tocId)){
				Log.e("xml", "tocId:"+tocId);
				//如果是3.0中的内容只取得properties 
				if(version3.equals(currentVersion) && ITEM.equals(qName)){
					if(!StringUtils.isEmpty(atts.getValue(PROPERTIES))){
						if(NAV.equals(atts.getValue(PROPERTIES))){
							tocHref = atts.getValue("href");
						}
					}else{
						//如果properties为空，判断是否是ncx标签的目录
						if(!StringUtils.isEmpty(atts.getValue(ID)) &&NCX.equals(atts.getValue(ID))  ){
							//如果是ncx形式目录，toc存放位置
							tocHref = atts.getValue("href");
						}
					}
				}
				
				//如果出现spine标签,取出tocId,进入第1-1步
				if(SPINE.equals(qName)){
					tocId = atts.getValue(TOC);
					//如果存在toc,直接第1-1步，否则判断有没有取到tocHref
					if(!StringUtils.isEmpty(tocId)){
						//进入 1-1开始查找
						iTocListener.findPath(currentStep-1, currentFileName, tocId);
						Log.e("xml", "tocId: ----"+tocId);
						isFinish = true;
					}else{
						// With neither a toc attribute nor a fallback href, nothing is reported
						// and isFinish stays false.
						if(!StringUtils.isEmpty(tocHref)){
							//找到了toc的要解析的文件存放的位置，进入第二步
							iTocListener.findPath(currentStep, tocHref, tocId);
							isFinish = true;
						}
					}
				}
				
			}else{
				//寻找id等于当前tocId,那么它的href就是toc文件存在的位置地址
				if(ITEM.equals(qName)){
					// tocId is non-empty here, so a manifest item without an id simply does not
					// match.
					if(tocId.equals(atts.getValue(ID))){
						String tocFileHref = atts.getValue(HREF);
						//找到了toc的要解析的文件存放的位置
						iTocListener.findPath(currentStep, tocFileHref, tocId);
						isFinish = true;
					}
				}
			}
			break;
		case STEP_TOC:
			//toc文件就要解析目录名字和文件路径
			if(isNcxForm){
				if(NAVPOINT.equals(qName)){
					hasNavPoint = true;
				}else if(TEXT.equals(qName) && hasNavPoint){
					hasTitle = true;
					// Each <text> inside a navPoint restarts the title, so only the last text
					// before <content> is kept.
					title.delete(0, title.length());
				}else if(CONTENT.equals(qName) && hasNavPoint && title.length()>0){
					//text结束后，然后是输入 content
					href.setLength(0);
					href.append(atts.getValue(SRC));
					// Clearing hasNavPoint stops title collection, so the next navPoint, nested or
					// not, must set it again.
					hasNavPoint = false;
				}
			}else{
				// HTML TOC: each <a> starts a new entry. Its href is kept, and all text up to
				// </a>, including text in nested elements, becomes the title.
				if(TAG_A.equals(qName)){
					hasTitle = true;
					href.setLength(0);
					href.append(atts.getValue(HREF));
				}
			}
			break;
		}
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		if (isFinish) {
			return;
		}
		if (isNcxForm) {
			if(hasNavPoint && hasTitle){
				title.append(ch, start, length);
			}
		} else {
			if (hasTitle) {
				title.append(ch, start, length);
			}
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if (isFinish) {
			return ;
		}
		if(currentStep==STEP_TOC){
			String s = title.toString();
			// Trimmed, so a title made only of whitespace counts as empty and is not reported.
			s = s.trim();
			//epub的toc转化用的是ncx文件
			if(CONTENT.equals(qName) && !TextUtils.isEmpty(s)){
				
				if(iTocListener!=null && !TextUtils.isEmpty(href)){
					//每本epub的首层目录的问题
					if(TextUtils.isEmpty(BookModel.imageHeadPath)){
						String pathTemp = href.toString();
						if(pathTemp.contains("/")){
							int pos = pathTemp.lastIndexOf("/");
							BookModel.imageHeadPath = "/"+imageHeadPath+"/"+ pathTemp.substring(0, pos);
						}else{
							BookModel.imageHeadPath = "/"+imageHeadPath;
						}
					}
					iTocListener.onUpdate(currentStep, s, href.toString());
				}
				// Reset even when nothing was reported, so the next entry starts with empty
				// buffers.
				hasTitle = false;
				title.setLength(0);
				href.setLength(0);
			}else{
				//HTML格式的toc 	
				if(!isNcxForm && TAG_A.equals(qName)){
					// Entries with an empty title or empty href are dropped, but the buffers are
					// still cleared below.
					if(iTocListener!=null && !TextUtils.isEmpty(s) && !TextUtils.isEmpty(href)){
						//每本epub的首层目录的问题
						if(TextUtils.isEmpty(BookModel.imageHeadPath)){
							String pathTemp = href.toString();
							if(pathTemp.contains("/")){
								int pos = pathTemp.lastIndexOf("/");
								BookModel.imageHeadPath = "/"+imageHeadPath+"/"+ pathTemp.substring(0, pos);
							}else{
								BookModel.imageHeadPath = "/"+imageHeadPath;
							}
						}
						iTocListener.onUpdate(currentStep, s, href.toString());
					}
					hasTitle = false;
					title.setLength(0);
					href.setLength(0);
				}
			}
			
		}
	}
	
	/**
	 * Callbacks for readDocument: findPath carries the single result of steps 0 and 1, and
	 * onUpdate carries one TOC entry per call in step 2.
	 */
	public interface ITocListener {

		/** parsing toc file  */
		void onUpdate(int step,String title,String path);
        /** find current toc place copy in root */
		void findPath(int step,String tocFilePath,String tocId);
	}
}
