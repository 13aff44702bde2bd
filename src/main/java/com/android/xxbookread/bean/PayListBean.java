package com.android.xxbookread.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 支付选择
 */
public class PayListBean implements Parcelable {

    public PayBean pay;
    public ResourceBean resource;
    /**
     * bookType is the only field written to and read from the parcel.
     */
    public int bookType;

    /**
     * 支付订单状态判断
     */
    public boolean isStayPay;

    /**
     * This reads only bookType. After a round trip, pay and resource come back null and isStayPay
     * comes back false.
     */
    protected PayListBean(Parcel in) {
        bookType = in.readInt();
    }

    /**
     * Parcelable requires this public static field to be named CREATOR.
     */
    public static final Creator<PayListBean> CREATOR = new Creator<PayListBean>() {
        @Override
        public PayListBean createFromParcel(Parcel in) {
            return new PayListBean(in);
        }

        @Override
        public PayListBean[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new PayListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because nothing here carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay in step with the constructor, writing one int and nothing else.
        dest.writeInt(bookType);
    }


    /**
     * ResourceBean writes and reads nothing, so order_info and order_list are null after
     * unparceling.
     */
    public static class ResourceBean implements Parcelable {
        public OrderInfoBean order_info;
        public List<OrderListBean> order_list;

        protected ResourceBean(Parcel in) {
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
        }


        /**
         * OrderInfoBean is Parcelable, but ResourceBean never writes it. It only survives a parcel
         * when parceled on its own.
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
             * The read order must match writeToParcel exactly: one int, five doubles, then three
             * Strings. A swapped pair reads the wrong values without any error.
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
                // The write order mirrors the constructor. Adding a field means adding it to both
                // at the same position.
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
         * OrderListBean is not Parcelable.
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
