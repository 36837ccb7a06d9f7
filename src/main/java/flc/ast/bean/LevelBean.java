/*
 * Pairs a question-type id with a name and a level; DataCache stores lists of these as JSON.
 */
package flc.ast.bean;

public class LevelBean {
    private int id;
    private String name;
    private int level;

    public LevelBean(int id, String name, int level) {
        this.id = id;
        this.name = name;
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }
}
