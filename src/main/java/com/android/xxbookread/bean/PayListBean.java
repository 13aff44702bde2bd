/*
 * Carries the payment options together with the order they pay for through an Android Parcel.
 * Writing and reading are paired: writeToParcel emits pay as Gson JSON, then resource, then
 * bookType, then isStayPay as a byte, and the Parcel constructor consumes them in the same order.
 * ResourceBean repeats the pattern one level down, parceling order_info directly and order_list as
 * JSON, and OrderInfoBean writes its nine fields as primitives and strings. A field added on one
 * side must go in at the same position on the other, or every later read shifts.
 */
package com.android.xxbookread.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 支付选择
 */
public class PayListBean implements Parcelable {

    public PayBean pay;
    public ResourceBean resource;
    /**
     * Parceled as an int. This class does not interpret its values.
     */
    public int bookType;

    /**
     * 支付订单状态判断
     */
    public boolean isStayPay;

    /**
     * PayBean is not Parcelable, so pay travels as its JSON; resource travels as a Parcelable.
     */
    protected PayListBean(Parcel in) {
        // Reads the string that writeToParcel wrote first and turns it back into a PayBean, with a
        // new Gson instance on each call. A null pay was written as the JSON text null and reads
        // back as null.
        pay = new Gson().fromJson(in.readString(), PayBean.class);
        // Second slot. The ResourceBean class loader is passed so the nested Parcelable class can
        // be resolved on read, and a resource written as null reads back as null.
        resource = in.readParcelable(ResourceBean.class.getClassLoader());
        bookType = in.readInt();
        // Any non-zero byte reads as true, and zero reads as false.
        isStayPay = in.readByte() != 0;
    }

    /**
     * The static factory that the Parcelable contract requires. createFromParcel delegates to the
     * protected constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<PayListBean> CREATOR = new Creator<PayListBean>() {
        @Override
        public PayListBean createFromParcel(Parcel in) {
            return new PayListBean(in);
        }

        @Override
        public PayListBean[] newArray(int size) {
            return new PayListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay in step with the constructor.
        dest.writeString(new Gson().toJson(pay));
        // The incoming flags are passed through so the nested ResourceBean is written with the
        // same flags.
        dest.writeParcelable(resource, flags);
        dest.writeInt(bookType);
        // Encodes the boolean as one byte, 1 for true and 0 for false, matching the != 0 test in
        // the constructor.
        dest.writeByte((byte) (isStayPay ? 1 : 0));
    }


    /**
     * OrderListBean is not Parcelable, so order_list travels as its JSON.
     */
    public static class ResourceBean implements Parcelable {
        /**
         * Parceled directly, because OrderInfoBean implements Parcelable.
         */
        public OrderInfoBean order_info;
        public List<OrderListBean> order_list;

        protected ResourceBean(Parcel in) {
            order_info = in.readParcelable(OrderInfoBean.class.getClassLoader());
            // The anonymous TypeToken subclass captures List<OrderListBean>, so Gson builds
            // OrderListBean elements. A plain List.class would leave the element type unknown to
            // Gson.
            order_list = new Gson().fromJson(in.readString(), new TypeToken<List<OrderListBean>>() {
            }.getType());
        }

        public static final Creator<ResourceBean> CREATOR = new Creator<ResourceBean>() {
            @Override
            public ResourceBean createFromParcel(Parcel in) {
                return new ResourceBean(in);
            }

            @Override
            public ResourceBean[] newArray(int size) {
                return new ResourceBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes order_info first and then order_list as JSON, the same order the ResourceBean
            // constructor reads.
            dest.writeParcelable(order_info, flags);
            // An empty list is written as [] and reads back empty, while a null list is written as
            // null and reads back null.
            dest.writeString(new Gson().toJson(order_list));
        }


        /**
         * Summary of the order being paid. Its nine fields are written and read one by one in a
         * fixed order.
         */
        public static class OrderInfoBean implements Parcelable {

            public int order_num;
            public double src_amount; //原始金额
            public double dis_amount; //优惠金额
            public double account_paid; //账户支付金额
            public double amount; //总额
            public double reduction;
            public String order_no; //订单编号
            public String order_status;
            public String order_time;

            /**
             * Reads an int, five doubles and three strings in the order writeToParcel wrote them.
             * Both amounts are doubles, so swapping the reads of src_amount and dis_amount would
             * silently exchange the two values with no error.
             */
            protected OrderInfoBean(Parcel in) {
                order_num = in.readInt();
                src_amount = in.readDouble();
                dis_amount = in.readDouble();
                account_paid = in.readDouble();
                amount = in.readDouble();
                reduction = in.readDouble();
                order_no = in.readString();
                order_status = in.readString();
                order_time = in.readString();
            }

            public static final Creator<OrderInfoBean> CREATOR = new Creator<OrderInfoBean>() {
                @Override
                public OrderInfoBean createFromParcel(Parcel in) {
                    return new OrderInfoBean(in);
                }

                @Override
                public OrderInfoBean[] newArray(int size) {
                    return new OrderInfoBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write sequence is order_num, src_amount, dis_amount, account_paid, amount,
                // reduction, order_no, order_status, order_time. writeString accepts null strings.
                dest.writeInt(order_num);
                dest.writeDouble(src_amount);
                dest.writeDouble(dis_amount);
                dest.writeDouble(account_paid);
                dest.writeDouble(amount);
                dest.writeDouble(reduction);
                dest.writeString(order_no);
                dest.writeString(order_status);
                dest.writeString(order_time);
            }
        }

        /**
         * Not Parcelable, so it crosses the parcel only inside the order_list JSON. Its fields are
         * written and read by Gson's reflection rather than by hand.
         */
        public static class OrderListBean {

            public double amount;
            public int content;
            public String thumb;
            public String goods_name;
            public String author;
            public String desc;
            public int model_type;
            public int resource_type;
            public int resource_id;
            public int model_id;
            public double src_amount; //原始金额
            public double account_paid; //账户支付金额
            public double dis_amount;
            public String catalog_goods_name;
        }
    }

}
