package unnamed;

import android.database.sqlite.SQLiteProgram;

/**
 * Binds arguments to a wrapped SQLite program (such as a prepared statement).
 */
public class SqliteProgramBinder implements ProtoWriter {
  /**
   * Owned by this binder: close releases it, so the binder is unusable afterwards.
   */
  public final SQLiteProgram program;

  /**
   * Creates a new binder for the specified SQLite program.
   */
  public SqliteProgramBinder(SQLiteProgram program) {
    this.program = program;
  }

  // ---------------------------------------------------------------------
  //  ProtoWriter methods:

  @Override
  public final void writeBytes(int index, byte[] value) {
    // SQLite parameter indexes start at 1, so index 0 is out of range for every write method.
    program.bindBlob(index, value);
  }

  /**
   * Leaves every parameter unbound, so a reused program starts empty.
   */
  @Override
  public final void flush() {
    // Call the SQLite program to clear previous bindings...
    program.clearBindings();
  }

  @Override
  public final void writeLong(int index, long value) {
    program.bindLong(index, value);
  }

  @Override
  public final void close() {
    // Release the SQLite program...
    program.close();
  }

  @Override
  public final void writeDouble(int index, double value) {
    program.bindDouble(index, value);
  }

  @Override
  public final void writeInt(int index) {
    // Binds SQL NULL at the given index
    program.bindNull(index);
  }

  @Override
  public final void writeString(int index, String value) {
    program.bindString(index, value);
  }
}
