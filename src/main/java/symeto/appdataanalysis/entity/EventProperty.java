/*
 * Builds one property string by appending name:value pairs, each followed by "$", and returns it
 * without the last "$", e.g. put("a","1") then put("b","2") gives a:1$b:2.
 */
package symeto.appdataanalysis.entity;

/**
 * 事件属性字符串生成类
 */
public class EventProperty {

    private String property = "";

    public void put(String property_name, String value)
    {
        property += property_name + ":" + value + "$";
    }

    public String getProperty()
    {
        if (property.isEmpty()) {
            return property;
        }
        // drop the trailing "$" separator
        return property.substring(0,property.length()-1);
    }

}
