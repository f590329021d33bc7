package net.minecraft.nbt;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Stand-in for the game: reads and writes a compound to a real, gzipped file. */
public class CompressedStreamTools {
    /**
     * Java object serialization here, not the game's tag format, so files don't carry over.
     */
    public static NBTTagCompound func_74797_a(File file) throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(new GZIPInputStream(Files.newInputStream(file.toPath())))) {
            return (NBTTagCompound) in.readObject();
        } catch (ClassNotFoundException | ClassCastException e) {
            throw new IOException(e);
        }
    }

    public static void func_74795_b(NBTTagCompound tag, File file) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(Files.newOutputStream(file.toPath())))) {
            out.writeObject(tag);
        }
    }
}
