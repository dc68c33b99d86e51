/*
 * Holds one table row: an id ("*" for header rows, a number otherwise), a state name and two
 * language strings, all set once in the constructor.
 */
package com.elbevex.indiastate.capital;

public class LanguageModel {

    /**
     * Package-visible, so Language reads these fields directly when searching, while the adapters
     * use the getters.
     */
    String State, Official_Language,Additional_Language,Id;

    public LanguageModel(String Id, String State, String Official_Language,String Additional_Language) {
        this.Id = Id;
        this.State = State;
        this.Official_Language = Official_Language;
        this.Additional_Language = Additional_Language;
    }

    public String getsId(){
        return Id;
    }
    public String getState(){
        return State;
    }
    public String getOfficial_Language(){
        return Official_Language;
    }
    public String getAdditional_Language(){
        return Additional_Language;
    }


}
