// Stand-in for the abdeveloper MultiSelectDialog library, written for this project (own code from the callers, not the maker's).
package com.abdeveloper.library;

/** One choice in a MultiSelectDialog: the id reported back and the name shown. */
public class MultiSelectModel {
    private final int id;
    private final String name;

    public MultiSelectModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() { return id; }

    public String getName() { return name; }
}
