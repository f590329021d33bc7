package net.obrilor.aurora.journal;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import net.obrilor.aurora.AuroraMod;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

/**
 * Quick class used as a container for all journal data. Stored in a file
 * under the mod's save path.
 */
public class JournalData {

	/**
	 * An individual journal entry that can be written and read to NBT.
	 */
	public static class Entry {
		/**
		 * Entries start with all three dates set to creation time; read() overwrites them all.
		 */
		public Date dateAdded = new Date();

		public Date dateAccessed = new Date();

		public Date dateModified = new Date();

		public String title = "New Entry";

		public String content = "";

		/**
		 * Reads an entry from the NBT tag.
		 */
		public void read(NBTTagCompound tag) {
			title = tag.func_74779_i("Title");
			content = tag.func_74779_i("Content");

			// Dates are stored as epoch milliseconds and rebuilt with new Date(long).
			dateAdded = new Date(tag.func_74763_f("DateAdded"));
			dateAccessed = new Date(tag.func_74763_f("DateAccessed"));
			dateModified = new Date(tag.func_74763_f("DateModified"));
		}

		/**
		 * Writes an entry to the NBT tag.
		 */
		public void write(NBTTagCompound tag) {
			tag.func_74778_a("Title", title);
			tag.func_74778_a("Content", content);

			tag.func_74772_a("DateAdded", dateAdded.getTime());
			tag.func_74772_a("DateAccessed", dateAccessed.getTime());
			tag.func_74772_a("DateModified", dateModified.getTime());
		}
	}

	/** Unique book saving id */
	public final UUID uuid = UUID.nameUUIDFromBytes(getSavePath().getBytes());

	/** The world name the book was accessed from */
	public final String worldName = AuroraMod.getWorldName();

	/** Entries list */
	private final List<Entry> entries = new ArrayList<>();

	/** The current entry to display in the journal */
	public int currentEntry = 0;

	/**
	 * Loads the journal file if present, otherwise writes a fresh one, then makes sure at least
	 * one entry exists so index 0 is always readable.
	 */
	public JournalData(World worldIn) {
		// Load journal data from file if it exists
		boolean didLoad = load();

		// Journal file is missing. One that exists but could not be read is left as it is.
		if (!didLoad && !getSaveFile().exists()) {
			// This runs before the default entry is added, so the file written here holds an empty
			// entry list.
			save();
		}

		// Create a default entry if journal is empty
		if (entries.isEmpty()) {
			entries.add(new Entry());
		}
	}

	/**
	 * Loads the journal from disk. Returns whether or not the journal was
	 * successfully loaded.
	 */
	public boolean load() {
		File saveFile = getSaveFile();
		if (!saveFile.exists()) {
			return false;
		}

		try {
			NBTTagCompound tag = CompressedStreamTools.func_74797_a(saveFile);

			// Read all journal entries
			entries.clear();
			// Type 10 is the NBT compound tag id, so only compound elements are read as entries.
			NBTTagList entryListTag = tag.func_150295_c("Entries", 10);
			for (int i = 0; i < entryListTag.func_74745_c(); i++) {
				NBTTagCompound entryTag = entryListTag.func_150305_b(i);
				Entry entry = new Entry();
				entry.read(entryTag);
				// After clear() the index equals the list size, so this appends in file order.
				entries.add(i, entry);
			}

			// Clamps the stored index into range. For example, a stored 7 with three entries gives
			// 2, and -4 gives 0.
			currentEntry = Math.min(Math.max(tag.func_74762_e("CurrentEntry"), 0), entries.size() - 1);

			return true;
		} catch (IOException e) {
			AuroraMod.LOGGER.error("Error loading journal file from {}", getSavePath());
			return false;
		}
	}

	/**
	 * Saves the journal to disk. Returns whether successful.
	 */
	public boolean save() {
		File saveFile = getSaveFile();

		try {
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74778_a("WorldName", worldName);
			tag.func_74768_a("CurrentEntry", currentEntry);
			tag.func_74772_a("UUIDMost", uuid.getMostSignificantBits());
			tag.func_74772_a("UUIDLeast", uuid.getLeastSignificantBits());

			// Save all entries to list
			NBTTagList entryListTag = new NBTTagList();
			for (Entry entry : entries) {
				NBTTagCompound entryTag = new NBTTagCompound();
				entry.write(entryTag);
				entryListTag.func_74742_a(entryTag);
			}
			tag.func_74782_a("Entries", entryListTag);

			// Write tag compound to file
			CompressedStreamTools.func_74795_b(tag, saveFile);

			return true;
		} catch (IOException e) {
			AuroraMod.LOGGER.error("Error saving journal file to {}", getSavePath());
			return false;
		}
	}

	/**
	 * Gets the physical save File for the journal.
	 */
	public File getSaveFile() {
		File file = new File(getSavePath());
		// Creates the parent directory on every call, so save() can write even on first use.
		file.getParentFile().mkdirs();
		return file;
	}

	/**
	 * Returns the path the journal will be saved to.
	 */
	public String getSavePath() {
		return AuroraMod.getSavePath() + "/journal.dat";
	}

	/**
	 * Creates a new blank journal entry.
	 */
	public Entry createEntry() {
		Entry entry = new Entry();
		entries.add(entry);
		return entry;
	}

	/**
	 * Removes the given index entry.
	 */
	public void removeEntry(int idx) {
		if (!entries.isEmpty()) {
			entries.remove(idx);
		}
	}

	/**
	 * Returns a reference to the journal entry list.
	 */
	public List<Entry> getEntries() {
		// Returns the live list, so changes made through it are what save() writes.
		return entries;
	}

	/**
	 * Returns the journal entry at the specified index. If the index is less
	 * than 0, the first will be returned. If the index is out of range, create a
	 * new entry.
	 */
	public Entry getEntry(int idx) {
		// A negative index also resets currentEntry to 0. An index past the end appends one new
		// entry. With three entries, index 10 returns the new entry at index 3, and currentEntry
		// is left unchanged.
		if (idx < 0) {
			currentEntry = 0;
			return entries.get(0);
		} else if (idx >= entries.size()) {
			return createEntry();
		} else {
			return entries.get(idx);
		}
	}
}
