/*
 * Holds one downloadable entry's name, size, path and integer type, set once in the constructor
 * and readable only through getters.
 */
package unnamed;

public class DownloadItem {
    private String name;
    private long size;
    private String path;
    private int type;
    public DownloadItem(String name,long size,String path,int type){
        this.name = name;
        this.size = size;
        this.path = path;
        this.type = type;
    }
    public int getType(){
        return type;
    }
    public String getName(){
        return name;
    }
    public String getPath(){
        return  path;
    }
    public long getSize(){
        return size;
    }
}
