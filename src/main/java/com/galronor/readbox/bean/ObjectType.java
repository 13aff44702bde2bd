/*
 * Describes one object-type dictionary entry (a count, group name, id, numeric type code and
 * description) and also acts as a static registry of type codes plus the request helpers that
 * fetch such entries. Each helper builds HttpParams and passes them through
 * ApiClient.setSystemParameters. It then either makes a blocking GET and parses the body into a
 * BaseResponse of ObjectType entries, or, when a StringCallback is given, starts a callback-based
 * GET and returns null at once. Each code constant comes with a description string and a label
 * that joins the code, a hyphen and the description.
 */
package com.galronor.readbox.bean;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okserver.ApiClient;
import com.lzy.okserver.ParseUtils;
import com.lzy.okserver.SDKBaseUrl;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * All five instance fields are primitives or Strings, so Java serialization of any instance
 * succeeds.
 */
public class ObjectType implements Serializable {

    private int Count;
    private String GroupName;
    private long Id;
    /**
     * Type is a plain int, so an entry can be matched against the int code constants below with
     * ==; nothing checks that the value is one of them.
     */
    private int Type;
    private String TypeDescription;

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String GroupName) {
        this.GroupName = GroupName;
    }

    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    /**
     * Returns the raw stored code, which is 0 if setType never ran; 0 is not among the declared
     * codes.
     */
    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getTypeDescription() {
        return TypeDescription;
    }

    public void setTypeDescription(String TypeDescription) {
        this.TypeDescription = TypeDescription;
    }









    /*******************************************初始化数据*****************************************************/
    public static final String getObjectTypesApiUrl = SDKBaseUrl.API_BASE_URL+"/Dictionary/ObjectTypes";
    /**
     * These endpoint strings are computed once, at class initialization, from
     * SDKBaseUrl.API_BASE_URL plus a fixed path, and each helper reads only its own URL constant.
     */
    public static final String searchParametersApiUrl = SDKBaseUrl.API_BASE_URL+"/Dictionary/SearchParameters";
    public static final String getResourceListApiUrl = SDKBaseUrl.API_BASE_URL+"/ObjectType/ResourceList";
    /**
     * Each code gets an int, a description and a label; for ExplicitWordType 101 the label starts
     * with "101-" followed by the description.
     */
    public static final int ExplicitWordType = 101;
    public static final String ExplicitWordTypeDescription = "知识元";
    /**
     * The label builds correctly because int + String is string concatenation in Java: 101 + "-"
     * becomes "101-" before the description is appended, whereas two ints at the start would first
     * be added numerically.
     */
    public static final String ExplicitWordTypeAndDescription = ExplicitWordType + "-" + ExplicitWordTypeDescription;
    public static final int ChapterType = 102;
    public static final String ChapterTypeDescription = "章节";
    public static final String ChapterTypeAndDescription = ChapterType + "-" + ChapterTypeDescription;
    public static final int StandardType = 103;
    public static final String StandardTypeDescription = "电路标准";
    public static final String StandardTypeAndDescription = StandardType + "-" + StandardTypeDescription;
    public static final int BookType = 104;
    public static final String BookTypeDescription = "图书";
    public static final String BookTypeAndDescription = BookType + "-" + BookTypeDescription;
    public static final int ThesisType = 105;
    public static final String ThesisTypeDescription = "论文";
    public static final String ThesisTypeAndDescription = ThesisType + "-" + ThesisTypeDescription;
    public static final int ElecCircuitPackType = 106;
    public static final String ElecCircuitPackTypeDescription = "电子电路包";
    public static final String ElecCircuitPackTypeAndDescription = ElecCircuitPackType + "-" + ElecCircuitPackTypeDescription;
    public static final int VideoType = 107;
    public static final String VideoTypeDescription = "视频";
    public static final String VideoTypeAndDescription = VideoType + "-" + VideoTypeDescription;
    public static final int SubjectType = 108;
    public static final String SubjectTypeDescription = "专题";
    public static final String SubjectTypeAndDescription = SubjectType + "-" + SubjectTypeDescription;
    public static final int CourseType = 109;
    public static final String CourseTypeDescription = "课程";
    public static final String CourseTypeAndDescription = CourseType + "-" + CourseTypeDescription;
    /**
     * 130 is not declared in the 101–133 run, so the codes cannot be enumerated by walking a
     * numeric range.
     */
    public static final int AudioType = 110;
    public static final String AudioTypeDescription = "音频";
    /**
     * Unlike the other labels, this one writes the prefix "110-" literally instead of using
     * AudioType, so changing AudioType would leave this label still starting with 110.
     */
    public static final String AudioTypeAndDescription = "110-" + AudioTypeDescription;
    public static final int ImageType = 111;
    public static final String ImageTypeDescription = "图片";
    public static final String ImageTypeAndDescription = ImageType + "-" + ImageTypeDescription;
    public static final int MagazineType = 112;
    public static final String MagazineTypeDescription = "期刊";
    public static final String MagazineTypeAndDescription = MagazineType + "-" + MagazineTypeDescription;
    public static final int TestQuestionType = 113;
    public static final String TestQuestionTypeDescription = "试题";
    public static final String TestQuestionTypeAndDescription = TestQuestionType + "-" + TestQuestionTypeDescription;
    public static final int TestPaperType = 114;
    public static final String TestPaperTypeDescription = "试卷";
    public static final String TestPaperTypeAndDescription = TestPaperType + "-" + TestPaperTypeDescription;
    public static final int InternetofThingsType = 115;
    public static final String InternetofThingsTypeDescription = "物联网";
    public static final String InternetofThingsTypeAndDescription = InternetofThingsType + "-" + InternetofThingsTypeDescription;
    public static final int InternetplusType = 116;
    public static final String InternetplusTypeDescription = "互联网+";
    public static final String InternetplusTypeAndDescription = InternetplusType + "-" + InternetplusTypeDescription;
    public static final int CourseWareType = 117;
    public static final String CourseWareTypeDescription = "教学课件";
    public static final String CourseWareTypeAndDescription = CourseWareType + "-" + CourseWareTypeDescription;
    public static final int ElectronicTeachCaseType = 118;
    public static final String ElectronicTeachCaseTypeDescription = "电子教案";
    public static final String ElectronicTeachCaseTypeAndDescription = ElectronicTeachCaseType + "-" + ElectronicTeachCaseTypeDescription;
    public static final int AnimationType = 119;
    public static final String AnimationTypeDescription = "动画";
    public static final String AnimationTypeAndDescription = AnimationType + "-" + AnimationTypeDescription;
    public static final int ExperimentType = 120;
    public static final String ExperimentTypeDescription = "实验";
    public static final String ExperimentTypeAndDescription = ExperimentType + "-" + ExperimentTypeDescription;
    public static final int CaseType = 121;
    public static final String CaseTypeDescription = "案例";
    public static final String CaseTypeAndDescription = CaseType + "-" + CaseTypeDescription;
    public static final int TestQuestionsType = 122;
    public static final String TestQuestionsTypeDescription = "题库";
    public static final String TestQuestionsTypeAndDescription = TestQuestionsType + "-" + TestQuestionsTypeDescription;
    public static final int CustomPackageType = 123;
    public static final String CustomPackageTypeDescription = "自定义内容包";
    public static final String CustomPackageTypeAndDescription = CustomPackageType + "-" + CustomPackageTypeDescription;
    public static final int CatalogType = 124;
    public static final String CatalogTypeDescription = "目录";
    public static final String CatalogTypeAndDescription = CatalogType + "-" + CatalogTypeDescription;
    public static final int KnowledgeItemType = 125;
    public static final String KnowledgeItemTypeDescription = "知识条目";
    public static final String KnowledgeItemTypeAndDescription = KnowledgeItemType + "-" + KnowledgeItemTypeDescription;
    public static final int CompressedPacketType = 126;
    public static final String CompressedPacketTypeDescription = "压缩包";
    public static final String CompressedPacketTypeAndDescription = CompressedPacketType + "-" + CompressedPacketTypeDescription;
    public static final int CategoryType = 127;
    public static final String CategoryTypeDescription = "分类";
    public static final String CategoryTypeAndDescription = CategoryType + "-" + CategoryTypeDescription;
    public static final int PDFType = 128;
    public static final String PDFTypeDescription = "PDF";
    public static final String PDFeTypeAndDescription = PDFType + "-" + PDFTypeDescription;
    public static final int QuestionsType = 129;
    /**
     * QuestionsType 129 uses the same description text as CourseType 109, so a description alone
     * does not identify one code; look codes up by number.
     */
    public static final String QuestionsTypeDescription = "课程";
    public static final String QuestionsTypeAndDescription = QuestionsType + "-" + QuestionsTypeDescription;
    /**
     * Codes are not declared in numeric order here: EbookType 132 comes before PaperBookType 131,
     * so reading top to bottom does not give ascending codes.
     */
    public static final int EbookType = 132;
    public static final String EbookTypeDescription = "电子书";
    public static final String EbookTypeAndDescription = EbookType + "-" + EbookTypeDescription;
    public static final int PaperBookType = 131;
    public static final String PaperBookTTypeDescription = "纸质书";
    public static final String PaperBookTTypeAndDescription = PaperBookType + "-" + PaperBookTTypeDescription;
    public static final int RecordBookType = 133;
    public static final String RecordBookDescription = "录音版书";
    public static final String RecordBookAndDescription = RecordBookType + "-" + RecordBookDescription;
    /**
     * A second range starts at 201 for SchoolType and OrganizationType, apart from the resource
     * codes that begin at 101.
     */
    public static final int SchoolType = 201;
    public static final String SchoolDescription = "院校";
    public static final String SchoolAndDescription = SchoolType + "-" + SchoolDescription;
    public static final int OrganizationType = 202;
    public static final String OrganizationDescription = "出版社";
    public static final String OrganizationAndDescription = OrganizationType + "-" + OrganizationDescription;

    /**
     * With a null stringCallback, returns the parsed BaseResponse from a blocking GET, or null
     * when the response is null, unsuccessful or an IOException occurs. With a callback, hands the
     * request to ApiClient.get along with that callback and returns null, so the caller must take
     * the result from the callback.
     */
    public static BaseResponse<ArrayList<ObjectType>> getObjectTypes(Object tag, long productId,StringCallback stringCallback ) {
        try {
            HttpParams params = new HttpParams();
            // productId is added before setSystemParameters runs, so the params passed to it
            // already hold productId; neither of the other helpers sends a caller-supplied value.
            params.put("productId", productId);
            ApiClient.setSystemParameters(params);
            if (stringCallback == null) {
                // This branch runs on the calling thread and blocks it until ApiClient.get returns
                // a response.
                okhttp3.Response response = ApiClient.get(tag, getObjectTypesApiUrl,params);
                // The body is read only after isSuccessful is true; the anonymous TypeToken
                // subclass keeps the full generic type BaseResponse<ArrayList<ObjectType>> at run
                // time, which a plain class literal loses to erasure.
                if (response != null && response.isSuccessful())
                    return ParseUtils.fromJson(response.body().string(), new TypeToken<BaseResponse<ArrayList<ObjectType>>>() {
                    }.getType());
            } else
                ApiClient.get(tag, getObjectTypesApiUrl,params,stringCallback);
        } catch (IOException e) {
            // An IOException from the request or from reading the body is printed and swallowed,
            // so the caller sees the same null as for an unsuccessful response.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same two modes and null results as getObjectTypes, but the params hold only what
     * setSystemParameters puts there.
     */
    public static BaseResponse<ArrayList<ObjectType>> searchParameters(Object tag, StringCallback stringCallback ) {
        try {
            HttpParams params = new HttpParams();
            ApiClient.setSystemParameters(params);
            if (stringCallback == null) {
                okhttp3.Response response = ApiClient.get(tag, searchParametersApiUrl,params);
                if (response != null && response.isSuccessful())
                    return ParseUtils.fromJson(response.body().string(), new TypeToken<BaseResponse<ArrayList<ObjectType>>>() {
                    }.getType());
            } else
                ApiClient.get(tag, searchParametersApiUrl,params,stringCallback);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same flow as getObjectTypes against the ResourceList URL, with a Token entry added to the
     * params; it returns null in callback mode and on any failure.
     */
    public static BaseResponse<ArrayList<ObjectType>> getResourceList(Object tag, StringCallback stringCallback ) {
        try {
            HttpParams params = new HttpParams();
            ApiClient.setSystemParameters(params);
            // Token is put only after setSystemParameters has run, so ApiClient.getToken receives
            // params that already hold those entries but not the Token key itself; moving this
            // line earlier would change what getToken is given.
            params.put("Token", ApiClient.getToken(params));
            if (stringCallback == null) {
                okhttp3.Response response = ApiClient.get(tag, getResourceListApiUrl,params);
                if (response != null && response.isSuccessful())
                    return ParseUtils.fromJson(response.body().string(), new TypeToken<BaseResponse<ArrayList<ObjectType>>>() {
                    }.getType());
            } else
                ApiClient.get(tag, getResourceListApiUrl,params,stringCallback);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
