// Stand-in
package org.bukkit.util.io;
import java.io.*;
public class BukkitObjectInputStream extends ObjectInputStream {
	public BukkitObjectInputStream(InputStream in) throws IOException { super(in); }
}
