/*
 * Holds one id, state and capital row, set once in the constructor and read back through three
 * getters.
 */
package com.elbevex.indiastate.capital;

public class Model {

    String State, Capital,Id;

    public Model(String Id, String State, String Capital) {
        this.Id = Id;
        this.State = State;
        this.Capital = Capital;
    }

    public String getsId(){
        return Id;
    }
    public String getState(){
        return State;
    }
    public String getCapital(){
        return Capital;
    }


}
