/*
 * Builds one string of user attributes: put("age","30") appends ||userset::age::30::endstr to
 * whatever is already there.
 */
package symeto.appdataanalysis.entity;

public class UserSet {
    private String userPro = "";

    public UserSet(){}

    public void put(String name,String value){
        userPro += "||userset::"+name+"::"+value+"::endstr";
    }

    public String getUserPro(){
        return userPro;
    }
}
