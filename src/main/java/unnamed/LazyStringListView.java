/*
 * Presents a MutableStringList as a read-only list. Reads, size and byte-string access go to the
 * source, iterators are wrapped in read-only wrappers, and adding an entry throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class LazyStringListView extends AbstractList implements RandomAccess, StringBytesList {
  public final MutableStringList source;

  public LazyStringListView(MutableStringList source) {
    this.source = source;
  }

  @Override
  public Object get(int index) {
    // Changes made to the source show through here, since nothing is copied.
    return (String)this.source.get(index);
  }

  @Override
  public ByteChunk getByteString(int index) {
    return this.source.getByteString(index);
  }

  @Override
  public void addEntry(StringEntry value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public ListIterator listIterator(int index) {
    ReadOnlyListIterator iterator = new ReadOnlyListIterator();
    iterator.delegate = this.source.listIterator(index);
    return iterator;
  }

  @Override
  public int size() {
    return this.source.size();
  }

  @Override
  public List getUnderlyingElements() {
    // Wraps the source's backing list in an unmodifiable view, so callers see its live contents
    // but cannot change them.
    return Collections.unmodifiableList(this.source.list);
  }

  @Override
  public LazyStringListView getUnmodifiableView() {
    // The view is already unmodifiable, so it returns itself.
    return this;
  }

  @Override
  public Iterator iterator() {
    ReadOnlyIterator iterator = new ReadOnlyIterator();
    iterator.delegate = this.source.iterator();
    return iterator;
  }
}
