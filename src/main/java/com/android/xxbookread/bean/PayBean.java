/*
 * Lists the payment channels for an order: aliapp, wxapp, uniapp, purse and gold. Each is a nested
 * bean with a status flag, a money value and an app_url. Every app_url holds a rule, a type and a
 * param with order_no and pay_type strings.
 */
package com.android.xxbookread.bean;

/**
 * [支付]
 */
public class PayBean {

    public AliappBean aliapp;
    public WxappBean wxapp;
    public UniappBean uniapp;
    public PurseBean purse;
    public GoldBean gold;

    //        金币
    public static class GoldBean {
        /**
         * gold and purse keep money as a double, while the aliapp, wxapp and uniapp channels keep
         * it as an int.
         */
        public double money;
        public AppUrlBeanX app_url;
        public boolean status;

        /**
         * Each channel declares its own AppUrl and Param classes, with suffixes from none to XXXX.
         * Their fields are identical, but the types are distinct, so code that reads app_url must
         * handle each channel's type separately.
         */
        public static class AppUrlBeanX {
            public String rule;
            public ParamBeanX param;
            public String type;

            public static class ParamBeanX {

                public String order_no;
                public String pay_type;
            }
        }
    }

    //    余额
    public static class PurseBean {
        public double money;
        public AppUrlBean app_url;
        public boolean status;

        public static class AppUrlBean {
            public String rule;
            public ParamBean param;
            public String type;

            public static class ParamBean {

                public String order_no;
                public String pay_type;
            }
        }
    }

    //    银联
    public static class UniappBean {
        /**
         * Same three fields as the other app channels, in a different order: status, app_url and
         * an int money.
         */
        public boolean status;
        public AppUrlBeanXXXX app_url;
        public int money;

        public static class AppUrlBeanXXXX {
            public ParamBeanXXXX param;
            public String rule;
            public String type;

            public static class ParamBeanXXXX {

                public String order_no;
                public String pay_type;
            }
        }
    }

    //    微信
    public static class WxappBean {
        public boolean status;
        public AppUrlBeanXX app_url;
        public int money;

        public static class AppUrlBeanXX {
            public ParamBeanXX param;
            public String rule;
            public String type;

            public static class ParamBeanXX {

                public String order_no;
                public String pay_type;
            }
        }
    }

    //    支付宝
    public static class AliappBean {
        public boolean status;
        public AppUrlBeanXXX app_url;
        public int money;

        public static class AppUrlBeanXXX {
            public ParamBeanXXX param;
            public String rule;
            public String type;

            public static class ParamBeanXXX {

                public String order_no;
                public String pay_type;
            }
        }
    }
}
