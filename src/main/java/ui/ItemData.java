/*
 * Plain holder for one entry's name, description, label, link and rank, all public and set by the
 * constructor.
 */
package ui;

public class ItemData {

    public String name, description, label, link;
    public Integer rank;

    public ItemData(String name, String description, String label, String link, Integer rank) {
        this.name = name;
        this.description = description;
        this.label = label;
        this.link = link;
        this.rank = rank;
    }
}
