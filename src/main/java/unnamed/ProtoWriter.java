/*
 * Wraps one object per instance in target, and the byte type decides how the shared methods treat
 * it. Most methods cast target to the kind they expect, so a method that doesn't match the
 * constructor used fails with ClassCastException. The largest group encodes protocol buffer fields
 * onto a CodedWriter, or onto a BufferedCodedWriter when type is 2; those writers keep a
 * back-reference to their wrapper, so nested message writes reuse it. Other groups read
 * notification fields from a Bundle, map key presses to text editing commands, verify prefixed
 * signatures, drive connection attempts, send binder requests and fill in view structure values.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewStructure;
import android.widget.Magnifier;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class ProtoWriter implements KeyValueProvider, ResultListener, ConnectionFinder, PositionProvider, ConnectionCallback, RemoteInvocation, IndexedLookup, NotificationData {
   // Selects which kind of object "target" holds and how the shared methods treat it.
   public final byte type;
   /**
    * Holds the wrapped object. Each constructor stores its own kind here, and setDelegate can
    * replace it later without changing type.
    */
   public Object target;

   /**
    * Sets type 29 and keeps only the request; the client argument is not stored.
    */
   public ProtoWriter(BlockstoreApi client, BlockstoreRequest updateRequest) {
      this.type = 29;
      this.target = updateRequest;
   }

   /**
    * Type 1 wraps a service client, which onResult later casts back. Objects.requireNonNull
    * rejects a null task before it is stored.
    */
   public ProtoWriter(ServiceClient task) {
      this.type = 1;
      Objects.requireNonNull(task);
      this.target = task;
   }

   /**
    * Type 3 wraps a CodedWriter and stores itself in writer.wrapper, so ofCodedOutput and nested
    * message writes find this same instance instead of creating another. The output is checked for
    * null before that assignment.
    */
   public ProtoWriter(CodedWriter writer) {
      this.type = 3;
      ProtoChecks.checkNotNull(writer, "output");
      this.target = writer;
      writer.wrapper = this;
   }

   /**
    * Type 9 wraps a PrefixedVerifier with an empty prefix and an empty suffix, so verifySignature
    * takes its direct path and passes the signature through unchanged.
    */
   public ProtoWriter(byte[] keyBytes) {
      this.type = 9;
      this.target = new PrefixedVerifier(keyBytes, new byte[0], new byte[0]);
   }

   /**
    * Type 24 wraps a FixedSize built from the two dimensions; get returns it for any index.
    */
   public ProtoWriter(float width, float height) {
      this.type = 24;
      this.target = new FixedSize(width, height);
   }

   /**
    * Type 2 selects the BufferedCodedWriter branch in every switch on type below. It registers
    * itself as that writer's wrapper, the same way the CodedWriter constructor does.
    */
   public ProtoWriter(BufferedCodedWriter writer) {
      this.type = 2;
      Charset UTF_8 = ProtoCharsets.UTF_8;
      this.target = writer;
      writer.wrapper = this;
   }

   /**
    * Type 12 starts with an empty ArrayList as target, which getSnapshot reads later.
    */
   public ProtoWriter() {
      this.type = 12;
      this.target = new ArrayList();
      new HashMap();
      new HashMap();
   }

   /**
    * Lets callers pick any type code together with its target. The pairing must match what the
    * methods called later cast target to.
    */
   public ProtoWriter(Object value, byte type) {
      this.type = type;
      this.target = value;
   }

   /**
    * Leaves target null, so any method that dereferences it fails until setDelegate or a direct
    * field write supplies one.
    */
   public ProtoWriter(byte type) {
      this.type = type;
   }

   /**
    * Type 17 wraps a copy of the Bundle, so later changes to the caller's Bundle don't show
    * through getString and the other readers.
    */
   public ProtoWriter(Bundle values) {
      this.type = 17;
      if (values == null) {
         // A null Bundle is reported through Failures.parameterIsNull; if that call returns, throw
         // null raises a NullPointerException.
         Failures.parameterIsNull("data");
         throw null;
      } else {
         this.target = new Bundle(values);
      }
   }

   // Computes the key without its notification prefix; the result is not used.
   public static void stripNotificationPrefix(String key) {
      // Only keys that start with the six-character prefix "gcm.n." are shortened, and
      // substring(6) drops exactly those characters.
      if (key.startsWith("gcm.n.")) {
         key.substring(6);
      }
   }

   /**
    * Reuses the wrapper already attached to the output, so every field writer for one CodedWriter
    * shares a single ProtoWriter. On first use the constructor creates and attaches a new one.
    */
   public static ProtoWriter ofCodedOutput(CodedWriter codedOutputStream) {
      ProtoWriter protoWriter = codedOutputStream.wrapper;
      if (protoWriter != null) {
         return protoWriter;
      } else {
         return new ProtoWriter(codedOutputStream);
      }
   }

   /**
    * Applies the same reuse rule as ofCodedOutput to the buffered writer. A newly created wrapper
    * registers itself and selects type 2.
    */
   public static ProtoWriter ofOutputBuffer(BufferedCodedWriter outputBufferNano) {
      ProtoWriter protoWriter = outputBufferNano.wrapper;
      if (protoWriter != null) {
         return protoWriter;
      } else {
         return new ProtoWriter(outputBufferNano);
      }
   }

   /**
    * Treats a bundle as a notification when "gcm.n.e", or its long form "gcm.notification.e",
    * holds exactly the string "1". Any other value, or the absence of both keys, gives false.
    */
   public static boolean isNotificationMessage(Bundle data) {
      return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
   }

   // Maps a key press and its modifier mask to a text editing command, or null when none applies.
   public TextKeyCommand toEditOperation(KeyEvent event) {
      // The lookup runs in three stages, and each is consulted only when the earlier one yields
      // null: first Backspace and Enter, then modifier shortcuts for masks 10, 2, 8 and 1, then a
      // base table. Order matters: with mask 2, Backspace returns DELETE_PREV_WORD here before any
      // later stage sees it.
      int modifiers = KeyEventSupport.modifierMask(event);
      long key = KeyConversions.keyOf(event.getKeyCode());
      boolean isBackspace = Keys.same(key, Keys.BACKSPACE);
      TextKeyCommand newLine = TextKeyCommand.NEW_LINE;
      TextKeyCommand deletePrevChar = TextKeyCommand.DELETE_PREV_CHAR;
      TextKeyCommand editCommand;
      if (isBackspace) {
         // Backspace deletes one character under masks 0, 8 and 12, and one word under masks 2 and
         // 10. Any other mask gives null, so the later stages still run.
         if (modifiers == 0 || modifiers == 8 || modifiers == 12) {
            editCommand = deletePrevChar;
         } else if (modifiers == 2 || modifiers == 10) {
            editCommand = TextKeyCommand.DELETE_PREV_WORD;
         } else {
            editCommand = null;
         }
      } else if ((Keys.same(key, Keys.ENTER) || Keys.same(key, Keys.NUMPAD_ENTER)) && (modifiers == 0 || modifiers == 8 || modifiers == 2 || modifiers == 10)) {
         editCommand = newLine;
      } else {
         editCommand = null;
      }
      if (editCommand != null) {
         return editCommand;
      }
      int shortcutModifiers = KeyEventSupport.modifierMask(event);
      TextKeyCommand selectLineStart = TextKeyCommand.SELECT_LINE_START;
      TextKeyCommand selectLineEnd = TextKeyCommand.SELECT_LINE_END;
      TextKeyCommand shortcutCommand;
      // Mask 10 turns the four arrow keys, main or numpad, into word and paragraph selection
      // moves.
      if (shortcutModifiers == 10) {
         long pressed = KeyConversions.keyOf(event.getKeyCode());
         if (Keys.same(pressed, Keys.DIRECTION_LEFT) || Keys.same(pressed, Keys.NUMPAD_LEFT)) {
            shortcutCommand = TextKeyCommand.SELECT_LEFT_WORD;
         } else if (Keys.same(pressed, Keys.DIRECTION_RIGHT) || Keys.same(pressed, Keys.NUMPAD_RIGHT)) {
            shortcutCommand = TextKeyCommand.SELECT_RIGHT_WORD;
         } else if (Keys.same(pressed, Keys.DIRECTION_UP) || Keys.same(pressed, Keys.NUMPAD_UP)) {
            shortcutCommand = TextKeyCommand.SELECT_PREV_PARAGRAPH;
         } else if (Keys.same(pressed, Keys.DIRECTION_DOWN) || Keys.same(pressed, Keys.NUMPAD_DOWN)) {
            shortcutCommand = TextKeyCommand.SELECT_NEXT_PARAGRAPH;
         } else {
            shortcutCommand = null;
         }
      } else if (shortcutModifiers == 2) {
         long pressed = KeyConversions.keyOf(event.getKeyCode());
         if (Keys.same(pressed, Keys.DIRECTION_LEFT) || Keys.same(pressed, Keys.NUMPAD_LEFT)) {
            shortcutCommand = TextKeyCommand.LEFT_WORD;
         } else if (Keys.same(pressed, Keys.DIRECTION_RIGHT) || Keys.same(pressed, Keys.NUMPAD_RIGHT)) {
            shortcutCommand = TextKeyCommand.RIGHT_WORD;
         } else if (Keys.same(pressed, Keys.DIRECTION_UP) || Keys.same(pressed, Keys.NUMPAD_UP)) {
            shortcutCommand = TextKeyCommand.PREV_PARAGRAPH;
         } else if (Keys.same(pressed, Keys.DIRECTION_DOWN) || Keys.same(pressed, Keys.NUMPAD_DOWN)) {
            shortcutCommand = TextKeyCommand.NEXT_PARAGRAPH;
         } else if (Keys.same(pressed, Keys.KEY_H)) {
            shortcutCommand = deletePrevChar;
         } else if (Keys.same(pressed, Keys.DELETE)) {
            shortcutCommand = TextKeyCommand.DELETE_NEXT_WORD;
         } else if (Keys.same(pressed, Keys.BACKSLASH)) {
            shortcutCommand = TextKeyCommand.DESELECT;
         } else {
            shortcutCommand = null;
         }
      } else if (shortcutModifiers == 8) {
         long pressed = KeyConversions.keyOf(event.getKeyCode());
         if (Keys.same(pressed, Keys.MOVE_HOME) || Keys.same(pressed, Keys.NUMPAD_HOME)) {
            shortcutCommand = selectLineStart;
         } else if (Keys.same(pressed, Keys.MOVE_END) || Keys.same(pressed, Keys.NUMPAD_END)) {
            shortcutCommand = selectLineEnd;
         } else {
            shortcutCommand = null;
         }
      } else if (shortcutModifiers == 1 && Keys.same(KeyConversions.keyOf(event.getKeyCode()), Keys.DELETE)) {
         shortcutCommand = TextKeyCommand.DELETE_TO_LINE_END;
      } else {
         shortcutCommand = null;
      }
      if (shortcutCommand == null) {
         int baseModifiers = KeyEventSupport.modifierMask(event);
         TextKeyCommand redo = TextKeyCommand.REDO;
         // In the base table, mask 10 skips to the final check, where only Z gives redo. Every
         // other mask goes through the clipboard and movement bindings below.
         if (baseModifiers != 10) {
            TextKeyCommand copy = TextKeyCommand.COPY;
            TextKeyCommand cut = TextKeyCommand.CUT;
            TextKeyCommand paste = TextKeyCommand.PASTE;
            if (baseModifiers == 2) {
               long pressed = KeyConversions.keyOf(event.getKeyCode());
               // Under mask 2, C and either Insert key copy, and V leaves this branch for the
               // shared paste return. X, A, Y and Z give cut, select all, redo and undo.
               if (Keys.same(pressed, Keys.KEY_C) || Keys.same(pressed, Keys.INSERT) || Keys.same(pressed, Keys.NUMPAD_INSERT)) {
                  return copy;
               }
               if (!Keys.same(pressed, Keys.KEY_V)) {
                  if (Keys.same(pressed, Keys.KEY_X)) {
                     return cut;
                  }
                  if (Keys.same(pressed, Keys.KEY_A)) {
                     return TextKeyCommand.SELECT_ALL;
                  }
                  if (Keys.same(pressed, Keys.KEY_Y)) {
                     return redo;
                  }
                  if (Keys.same(pressed, Keys.KEY_Z)) {
                     return TextKeyCommand.UNDO;
                  }
                  return null;
               }
            } else if (baseModifiers == 8) {
               // Mask 8 adds one-character and page selection moves. Either Insert key falls
               // through to the shared paste return, and any other key gives null.
               long pressed = KeyConversions.keyOf(event.getKeyCode());
               if (Keys.same(pressed, Keys.DIRECTION_LEFT) || Keys.same(pressed, Keys.NUMPAD_LEFT)) {
                  return TextKeyCommand.SELECT_LEFT_CHAR;
               }
               if (Keys.same(pressed, Keys.DIRECTION_RIGHT) || Keys.same(pressed, Keys.NUMPAD_RIGHT)) {
                  return TextKeyCommand.SELECT_RIGHT_CHAR;
               }
               if (Keys.same(pressed, Keys.DIRECTION_UP) || Keys.same(pressed, Keys.NUMPAD_UP)) {
                  return TextKeyCommand.SELECT_UP;
               }
               if (Keys.same(pressed, Keys.DIRECTION_DOWN) || Keys.same(pressed, Keys.NUMPAD_DOWN)) {
                  return TextKeyCommand.SELECT_DOWN;
               }
               if (Keys.same(pressed, Keys.PAGE_UP) || Keys.same(pressed, Keys.NUMPAD_PAGE_UP)) {
                  return TextKeyCommand.SELECT_PAGE_UP;
               }
               if (Keys.same(pressed, Keys.PAGE_DOWN) || Keys.same(pressed, Keys.NUMPAD_PAGE_DOWN)) {
                  return TextKeyCommand.SELECT_PAGE_DOWN;
               }
               if (Keys.same(pressed, Keys.MOVE_HOME) || Keys.same(pressed, Keys.NUMPAD_HOME)) {
                  return selectLineStart;
               }
               if (Keys.same(pressed, Keys.MOVE_END) || Keys.same(pressed, Keys.NUMPAD_END)) {
                  return selectLineEnd;
               }
               if (!Keys.same(pressed, Keys.INSERT) && !Keys.same(pressed, Keys.NUMPAD_INSERT)) {
                  return null;
               }
            } else {
               // Masks other than 0, 2, 8 and 10 map to nothing in the base table.
               if (baseModifiers != 0) {
                  return null;
               }
               // Mask 0 covers plain cursor movement, Enter, Backspace, Delete, Tab and the
               // dedicated cut, copy and paste keys. The paste key leaves the if, so the shared
               // return below handles it.
               long pressed = KeyConversions.keyOf(event.getKeyCode());
               if (Keys.same(pressed, Keys.DIRECTION_LEFT) || Keys.same(pressed, Keys.NUMPAD_LEFT)) {
                  return TextKeyCommand.LEFT_CHAR;
               }
               if (Keys.same(pressed, Keys.DIRECTION_RIGHT) || Keys.same(pressed, Keys.NUMPAD_RIGHT)) {
                  return TextKeyCommand.RIGHT_CHAR;
               }
               if (Keys.same(pressed, Keys.DIRECTION_UP) || Keys.same(pressed, Keys.NUMPAD_UP)) {
                  return TextKeyCommand.UP;
               }
               if (Keys.same(pressed, Keys.DIRECTION_DOWN) || Keys.same(pressed, Keys.NUMPAD_DOWN)) {
                  return TextKeyCommand.DOWN;
               }
               if (Keys.same(pressed, Keys.DIRECTION_CENTER)) {
                  return TextKeyCommand.CENTER;
               }
               if (Keys.same(pressed, Keys.PAGE_UP) || Keys.same(pressed, Keys.NUMPAD_PAGE_UP)) {
                  return TextKeyCommand.PAGE_UP;
               }
               if (Keys.same(pressed, Keys.PAGE_DOWN) || Keys.same(pressed, Keys.NUMPAD_PAGE_DOWN)) {
                  return TextKeyCommand.PAGE_DOWN;
               }
               if (Keys.same(pressed, Keys.MOVE_HOME) || Keys.same(pressed, Keys.NUMPAD_HOME)) {
                  return TextKeyCommand.LINE_START;
               }
               if (Keys.same(pressed, Keys.MOVE_END) || Keys.same(pressed, Keys.NUMPAD_END)) {
                  return TextKeyCommand.LINE_END;
               }
               if (Keys.same(pressed, Keys.ENTER) || Keys.same(pressed, Keys.NUMPAD_ENTER)) {
                  return newLine;
               }
               if (Keys.same(pressed, Keys.BACKSPACE)) {
                  return deletePrevChar;
               }
               if (Keys.same(pressed, Keys.DELETE)) {
                  return TextKeyCommand.DELETE_NEXT_CHAR;
               }
               if (!Keys.same(pressed, Keys.PASTE)) {
                  if (Keys.same(pressed, Keys.CUT)) {
                     return cut;
                  }
                  if (Keys.same(pressed, Keys.COPY)) {
                     return copy;
                  }
                  if (Keys.same(pressed, Keys.TAB)) {
                     return TextKeyCommand.TAB;
                  }
                  return null;
               }
            }
            // Three paths reach this return: V under mask 2, Insert under mask 8, and the paste
            // key under mask 0.
            return paste;
         }
         // Under mask 10 only Z completes a redo; for example, mask 10 with Y returns null.
         if (!Keys.same(KeyConversions.keyOf(event.getKeyCode()), Keys.KEY_Z)) {
            return null;
         }
         return redo;
      }
      return shortcutCommand;
   }

   /**
    * Unpacks sourceCenter with x in the high 32 bits and y in the low 32 bits, each holding raw
    * float bits. For example, x = 10.5f is stored as Float.floatToIntBits(10.5f) in the upper
    * word.
    */
   public void showMagnifier(long sourceCenter, long magnifierSize, float zoom) {
      ((Magnifier)this.target).show(Float.intBitsToFloat((int)(sourceCenter >> 32)), Float.intBitsToFloat((int)(sourceCenter & 4294967295L)));
   }

   /**
    * Runs connection plans until one succeeds, the call is canceled, or a failure ends the
    * attempt. Checked exceptions thrown inside are rethrown through sneakyThrow without being
    * wrapped.
    */
   @Override
   public PooledConnection execute() {
      try {
         // Keeps the first IOException as the one finally thrown. Later failures are attached to
         // it as suppressed exceptions, so no attempt's cause is lost.
         IOException exception = null;
         while (!((ConnectionPlanner)this.target).call.canceled) {
            try {
               ConnectionPlan task = ((ConnectionPlanner)this.target).plan();
               // A plan that is not ready yet first tries TCP. Only if that produced neither a
               // follow-up plan nor a failure does it continue with the TLS step.
               if (!task.isReady()) {
                  ConnectResult pair = task.connectTcp();
                  if (pair.nextPlan == null && pair.failure == null) {
                     pair = task.connectTlsEtc();
                  }

                  ConnectionPlan forwardTask = pair.nextPlan;
                  Throwable cause = pair.failure;
                  // Throwing a recorded IOException here lets the handler below treat it like any
                  // other attempt failure. A throwable that is not an IOException escapes to the
                  // outer catch.
                  if (cause != null) {
                     throw cause;
                  }

                  // A follow-up plan goes to the front of deferredPlans and the loop restarts, so
                  // the next plan() call runs with that plan queued first.
                  if (forwardTask != null) {
                     ((ConnectionPlanner)this.target).deferredPlans.addFirst(forwardTask);
                     continue;
                  }
               }

               // Reached for a plan that was ready at once, or one that finished both connection
               // steps with no follow-up and no failure.
               return task.handleSuccess();
            } catch (IOException failure) {
               if (exception == null) {
                  exception = failure;
               } else {
                  Checks.addSuppressed(exception, failure);
               }

               // An UnrecoverableIOException stops retrying at once and throws the first recorded
               // failure, with this one suppressed on it.
               if (failure instanceof UnrecoverableIOException) {
                  throw exception;
               }

               // When there is no other route to try, the accumulated failure is thrown; otherwise
               // the loop plans again.
               if (!((ConnectionPlanner)this.target).hasNext(null)) {
                  throw exception;
               }
            }
         }

         // The loop exits only through cancellation, which is reported as an IO failure with the
         // message "Canceled".
         Failures.ioFailure("Canceled");
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns the planner that execute drives.
    */
   @Override
   public ConnectionPlanner getRequest() {
      return (ConnectionPlanner)this.target;
   }

   // Strips the expected output prefix from the signature and appends the message suffix, if any, before verifying.
   public void verifySignature(byte[] sig, byte[] data) throws GeneralSecurityException {
      PrefixedVerifier verifier = (PrefixedVerifier)this.target;
      byte[] messageSuffix = (byte[])verifier.messageSuffix;
      byte[] outputPrefix = (byte[])verifier.outputPrefix;
      // With neither a prefix nor a suffix, the signature and data go to verifyRaw unchanged, as
      // they do for a verifier built by the byte-array constructor.
      if (outputPrefix.length == 0 && messageSuffix.length == 0) {
         verifier.verifyRaw(sig, data);
         return;
      }

      int version = CryptoUtil.VERSION;
      prefixCheck: {
         // A signature shorter than the prefix, or one whose leading bytes differ from the prefix
         // at any position, ends in the prefix mismatch exception below.
         if (sig.length >= outputPrefix.length) {
            for (int index = 0; index < outputPrefix.length; ++index) {
               if (sig[index] != outputPrefix[index]) {
                  break prefixCheck;
               }
            }

            // When a suffix is set, the message verified is a new array holding data followed by
            // the suffix.
            if (messageSuffix.length != 0) {
               byte[][] inputList = new byte[][]{data, messageSuffix};
               int count = 0;

               for (int index = 0; index < 2; ++index) {
                  byte[] input = inputList[index];
                  // Guards the int total against overflow before allocating. The test count >
                  // Integer.MAX_VALUE - input.length rejects any sum that would wrap negative.
                  if (count > Integer.MAX_VALUE - input.length) {
                     throw new GeneralSecurityException("exceeded size limit");
                  }

                  count += input.length;
               }

               byte[] message2 = new byte[count];
               int pos = 0;

               for (int index = 0; index < 2; ++index) {
                  byte[] input = inputList[index];
                  System.arraycopy(input, 0, message2, pos, input.length);
                  pos += input.length;
               }

               data = message2;
            }

            // Only the bytes after the prefix are verified; for example, a 5-byte prefix on a
            // 69-byte signature leaves 64 bytes for verifyRaw.
            verifier.verifyRaw(Arrays.copyOfRange(sig, outputPrefix.length, sig.length), data);
            return;
         }
      }

      throw new GeneralSecurityException("Invalid signature (output prefix mismatch)");
   }

   /**
    * Hands the result to the wrapped sink unchanged.
    */
   @Override
   public void complete(Object result) {
      ((ResultSink)this.target).complete(result);
   }

   /**
    * Writes a repeated bool field either packed, as one length-delimited record, or unpacked, as a
    * tagged bool per element. Type 2 uses the buffered writer and checks for its specialised list
    * class; every other type uses the CodedWriter path.
    */
   public void writeBools(int fieldNumber, List list, boolean packed) {
      switch(this.type) {
         case 2:
            boolean data = list instanceof BooleanArrayList;
            BufferedCodedWriter output = (BufferedCodedWriter)this.target;
            if (data) {
               if (packed) {
                  output.writeTag(fieldNumber, 2);
                  output.writeUInt32NoTag(0);
               }
            } else if (packed) {
               // The tag uses wire type 2 and must be followed by the payload length before any
               // value. That is why the size is counted in a separate first pass.
               output.writeTag(fieldNumber, 2);
               int dataSize = 0;

               // Each bool takes exactly one byte, so the length equals the element count; three
               // values give 3. Unboxing each element here means a null entry throws before the
               // length is written.
               for(int index = 0; index < list.size(); ++index) {
                  ((Boolean)list.get(index)).getClass();
                  ++dataSize;
               }

               output.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  // Writes 1 for true and 0 for false, one raw byte each, with no tag per element.
                  output.writeRawByte((byte)(((Boolean)list.get(index)).booleanValue() ? 1 : 0));
               }
            } else {
               // In the unpacked form every element repeats the field tag, and an empty list
               // writes nothing. In the packed form an empty list still writes the tag and a zero
               // length.
               for(int index = 0; index < list.size(); ++index) {
                  output.writeBool(fieldNumber, (Boolean)list.get(index));
               }
            }

            return;
         default:
            // Uses the same packed and unpacked layout as the buffered branch, without a special
            // case for the list class.
            CodedWriter output2 = (CodedWriter)this.target;
            if (packed) {
               output2.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  ((Boolean)list.get(index)).getClass();
                  ++dataSize;
               }

               output2.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output2.writeRawByte((byte)(((Boolean)list.get(index)).booleanValue() ? 1 : 0));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output2.writeBool(fieldNumber, (Boolean)list.get(index));
               }
            }

      }
   }

   /**
    * Returns the target as a MutableKeyValue, which callers receive through the KeyValue view.
    */
   @Override
   public KeyValue getKeyValue() {
      return (MutableKeyValue)this.target;
   }

   /**
    * Sends the target request to a remote service in one of three shapes chosen by type. Types 27
    * and 28 use a one-way binder transaction and complete the task right away. Every other type
    * passes a callback that holds the completion. Checked exceptions raised here leave through
    * sneakyThrow.
    */
   @Override
   public void accept(Object client, Object completionSource) {
      try {
         switch(this.type) {
            case 27: {
               TaskCompletion completion = (TaskCompletion)completionSource;
               BinderProxy service = (ModuleServiceProxy)((ModuleServiceClient)client).getService();
               ModuleRequest request = (ModuleRequest)this.target;
               Parcel parcel = Parcel.obtain();
               // The interface token comes first, so the receiving side can check the descriptor
               // before it reads any arguments.
               parcel.writeInterfaceToken(service.descriptor);
               int marker = ParcelUtil.DEFAULT;
               // The 1 before the parcelable marks it as present, following the Android convention
               // that a 0 means null.
               parcel.writeInt(1);
               request.writeToParcel(parcel, 0);

               try {
                  // Uses transaction code 1 with no reply parcel and flags 1. In Android's
                  // IBinder, flag value 1 is FLAG_ONEWAY, so the call doesn't wait for the remote
                  // side.
                  service.remote.transact(1, parcel, (Parcel)null, 1);
               } finally {
                  // Recycling in finally returns the parcel to the pool even when transact throws.
                  parcel.recycle();
               }

               // Completes with null only after the send has returned, since a one-way call
               // carries no result back.
               completion.setResult((Object)null);
               return;
            }
            case 28: {
               TaskCompletion completion = (TaskCompletion)completionSource;
               BinderProxy service = (ApiServiceProxy)((ApiServiceClient)client).getService();
               BlockstoreApiRequest request = (BlockstoreApiRequest)this.target;
               Parcel parcel = Parcel.obtain();
               parcel.writeInterfaceToken(service.descriptor);
               int marker = ParcelUtil.DEFAULT;
               // Unlike type 27, this case allows a null request and writes it as a single 0.
               if (request == null) {
                  parcel.writeInt(0);
               } else {
                  parcel.writeInt(1);
                  request.writeToParcel(parcel, 0);
               }

               try {
                  service.remote.transact(1, parcel, (Parcel)null, 1);
               } finally {
                  parcel.recycle();
               }

               completion.setResult((Object)null);
               return;
            }
            default: {
               ServiceClient blockstoreClient = (BlockstoreClient)client;
               TaskCompletion completion = (TaskCompletion)completionSource;
               // The callback wraps the completion and goes into the parcel as a strong binder, so
               // the remote side can answer later. This path doesn't set a result itself.
               BlockstoreCallback callback = new BlockstoreCallback(completion);
               BlockstoreService service = (BlockstoreService)blockstoreClient.getService();
               BlockstoreRequest request = (BlockstoreRequest)this.target;
               Parcel parcel = Parcel.obtain();
               // The descriptor is written here as a literal string instead of being read from the
               // service object, as the other two cases do.
               parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.internal.IBlockstoreService");
               int marker = BlockstoreParcelUtil.DEFAULT;
               parcel.writeStrongBinder(callback);
               parcel.writeInt(1);
               request.writeToParcel(parcel, 0);
               // Sends transaction code 12 through the service's one-way helper.
               service.transactOneway(parcel, 12);
               return;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Posts a DispatchTask built from this wrapper with kind 3 to the holder's client handler. The
    * task then runs on the handler's thread rather than on the caller's.
    */
   public void runOnUiThread() {
      DispatchTask task = new DispatchTask(this, (byte)3);
      ((ConnectionHolder)this.target).client.handler.post(task);
   }

   /**
    * Returns the same fixed size for every index.
    */
   @Override
   public SizeValue get(int index) {
      return (FixedSize)this.target;
   }

   /**
    * Forwards the value to the wrapped task source.
    */
   public void setResult(Object result) {
      ((TaskSource)this.target).setResult(result);
   }

   /**
    * Passes the failure to the same task source that setResult completes.
    */
   public void setException(Exception exception) {
      ((TaskSource)this.target).setException(exception);
   }

   /**
    * Starts a new cursor at the wrapped link; setDelegate changes which link later cursors start
    * from.
    */
   public ChainCursor createBuilder() {
      return new ChainCursor((ChainLink)this.target);
   }

   /**
    * Builds a graph of providers around the application Context, where each later provider takes
    * earlier ones as inputs, so the creation order below can't be rearranged freely. A null
    * Context throws IllegalStateException naming the Context class.
    */
   public ResourceHolder buildComponent() {
      Context applicationComponent = (Context)this.target;
      if (applicationComponent == null) {
         throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      } else {
         ResourceHolder dependency = new ResourceHolder();
         dependency.primary = SingleCheck.of(ApiInfoInfoRetriever.INSTANCE);
         // cache holds the Context provider that most of the others are built from. It is read
         // back into locals after the fields are set.
         ContextProvider value = new ContextProvider(applicationComponent, (byte)1);
         dependency.cache = value;
         ContextProvider wrappedValue = new ContextProvider(value, (byte)0);
         // secondary combines the context provider with a second provider that wraps it.
         dependency.secondary = SingleCheck.of(new RegistryProvider(value, wrappedValue, (byte)0));
         ContextProvider cache = dependency.cache;
         // listener must be assigned before it is read back for connection, which is built from it
         // and a second context-derived provider.
         dependency.listener = new ContextDerivedProvider(cache, (byte)1);
         ComponentProvider newValue = SingleCheck.of(new ContextDerivedProvider(cache, (byte)0));
         ContextDerivedProvider listener = dependency.listener;
         ComponentProvider connection = SingleCheck.of(new RegistryProvider(listener, newValue, (byte)1));
         dependency.connection = connection;
         ConfigProvider config = new ConfigProvider((byte)1);
         ContextProvider contextProvider = dependency.cache;
         // The one connection instance is passed several times to the scheduler, uploader and
         // initializer providers, so they all share it.
         CompositeProvider scheduler = new CompositeProvider(contextProvider, connection, config, (byte)0);
         ComponentProvider primary = dependency.primary;
         ComponentProvider secondary = dependency.secondary;
         SchedulerProvider defaultScheduler = new SchedulerProvider(primary, secondary, scheduler, connection, connection);
         UploaderProvider uploader = new UploaderProvider(contextProvider, secondary, connection, scheduler, primary, connection, connection);
         InitializerProvider initializer = new InitializerProvider(primary, connection, scheduler, connection);
         // fallback combines the scheduler, uploader and initializer into the last provider of the
         // graph.
         dependency.fallback = SingleCheck.of(new CompositeProvider(defaultScheduler, uploader, initializer, (byte)1));
         return dependency;
      }
   }

   /**
    * An errorCode of 0 asks the client for its remote service, with a null first argument and the
    * client's scopes. Any other code goes to the failure listener if one is set, and is dropped
    * otherwise.
    */
   @Override
   public void onResult(ConnectionStatus location) {
      boolean reachedDestination = location.errorCode == 0;
      ServiceClient navigator = (ServiceClient)this.target;
      if (reachedDestination) {
         navigator.getRemoteService(null, navigator.scopes);
         return;
      }

      FailureListenerWrapper mainVideo = navigator.failureListener;
      if (mainVideo != null) {
         ((ConnectionFailureListener)mainVideo.listener).onConnectionFailed(location);
      }
   }

   /**
    * Returns a copy of the target list taken under the list's own lock, so callers can iterate the
    * copy while other threads add to the original.
    */
   public List getSnapshot() {
      // The empty check runs without the lock and returns the shared immutable empty list, so
      // callers must not add to the result.
      if (((ArrayList)this.target).isEmpty()) {
         return Collections.EMPTY_LIST;
      }

      synchronized ((ArrayList)this.target) {
         return new ArrayList<>((ArrayList)this.target);
      }
   }

   /**
    * The ViewStructure setters below write straight into the wrapped structure.
    */
   public ViewStructure getViewStructure() {
      return (ViewStructure)this.target;
   }

   public Bundle getExtras() {
      return ((ViewStructure)this.target).getExtras();
   }

   /**
    * Passes variant as the numeric id, null package and type names, and id as the entry name.
    */
   public void setId2(String id, int variant) {
      ((ViewStructure)this.target).setId(variant, (String)null, (String)null, id);
   }

   public void setContentDescription2(String contentDescription) {
      ((ViewStructure)this.target).setContentDescription(contentDescription);
   }

   /**
    * Replaces target without changing type, so methods called afterwards cast the new object.
    */
   public void setDelegate(ChainLink other) {
      this.target = other;
   }

   public void setText2(CharSequence text) {
      ((ViewStructure)this.target).setText(text);
   }

   /**
    * Sets left, top and the scroll offsets, and passes 0 for width and height.
    */
   public void setDimens2(int l, int t, int scrollX, int scrollY) {
      ((ViewStructure)this.target).setDimens(l, t, 0, 0, scrollX, scrollY);
   }

   public void setClassName2(String className) {
      ((ViewStructure)this.target).setClassName(className);
   }

   /**
    * Sets only the size, with 0 for the foreground color, background color and style flags.
    */
   public void setTextStyle2(float size) {
      ((ViewStructure)this.target).setTextStyle(size, 0, 0, 0);
   }

   /**
    * Packs the width into the high 32 bits and the height into the low 32 bits; the mask stops a
    * height's sign bits from spreading into the width. For example, width 200 and height 100 give
    * (200L << 32) | 100.
    */
   public long getMagnifierSize() {
      Magnifier magnifier = (Magnifier)this.target;
      return (long)magnifier.getWidth() << 32 | magnifier.getHeight() & 4294967295L;
   }

   /**
    * Keeps only the "from" key and keys that start with "google.c.a.". Iterating the original key
    * set while removing from a copy avoids changing a set during the walk and leaves the wrapped
    * Bundle unchanged.
    */
   public Bundle getAnalyticsData() {
      Bundle data = (Bundle)this.target;
      Bundle bundle = new Bundle(data);
      for (String key : data.keySet()) {
         if (!key.startsWith("google.c.a.") && !key.equals("from")) {
            bundle.remove(key);
         }
      }

      return bundle;
   }

   /**
    * Looks up a key and, when a "gcm.n." key is absent, falls back to the same key spelled with
    * "gcm.notification.". For example, "gcm.n.title" is read as "gcm.notification.title" only if
    * the short key is missing and the long one is present. A missing key returns null.
    */
   public String getString(String key) {
      BaseBundle bundle = (Bundle)this.target;
      if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
         String alternateKey;
         if (!key.startsWith("gcm.n.")) {
            alternateKey = key;
         } else {
            // String.replace swaps every occurrence of the prefix, not only the leading one.
            alternateKey = key.replace("gcm.n.", "gcm.notification.");
         }

         if (bundle.containsKey(alternateKey)) {
            key = alternateKey;
         }
      }

      return bundle.getString(key);
   }

   /**
    * Gives true for "1" or, through Boolean.parseBoolean, for "true" in any letter case. A missing
    * key yields null, which parses as false.
    */
   public boolean getBoolean(String key) {
      String value = this.getString(key);
      return "1".equals(value) || Boolean.parseBoolean(value);
   }

   /**
    * Returns null for a missing or empty value and for text that Integer.parseInt rejects, such as
    * "12a"; otherwise it returns the parsed number.
    */
   public Integer getInteger(String key) {
      String value = this.getString(key);
      if (!TextUtils.isEmpty(value)) {
         try {
            return Integer.parseInt(value);
         } catch (NumberFormatException e) {
            stripNotificationPrefix(key);
            return null;
         }
      }

      return null;
   }

   /**
    * Parses the value as a JSON array; missing, empty or malformed text all give null.
    */
   public JSONArray getJSONArray(String key) {
      String value = this.getString(key);
      if (!TextUtils.isEmpty(value)) {
         try {
            return new JSONArray(value);
         } catch (JSONException e) {
            stripNotificationPrefix(key);
            return null;
         }
      }

      return null;
   }

   /**
    * Reads "gcm.n.light_settings" as a three-element array holding a color string and two
    * integers, and returns them as {color, second, third}. Any failure ends in null.
    */
   public int[] getLightSettings() {
      JSONArray array = this.getJSONArray("gcm.n.light_settings");
      if (array == null) {
         return null;
      }

      int[] settings = new int[3];
      try {
         // Exactly three entries are required, so two or four both fall into the JSONException
         // handler.
         if (array.length() != 3) {
            throw new JSONException("lightSettings don't have all three fields");
         }

         // Color.parseColor throws IllegalArgumentException for text it can't parse, and the
         // second handler catches that just like the explicit rejection below.
         int parseColor = Color.parseColor(array.optString(0));
         // The parsed value -16777216 is rejected explicitly, with the message shown.
         if (parseColor == -16777216) {
            throw new IllegalArgumentException("Transparent color is invalid");
         }

         settings[0] = parseColor;
         // optInt gives 0 for an entry that isn't a number, so these two slots never fail the
         // parse.
         settings[1] = array.optInt(1);
         settings[2] = array.optInt(2);
         return settings;
      } catch (JSONException e) {
         // Both handlers only compute strings and then fall through to return null.
         array.toString();
      } catch (IllegalArgumentException e) {
         array.toString();
         e.getMessage();
      }

      return null;
   }

   /**
    * Reads the array stored under key plus "_loc_args"; for "gcm.n.body" that is
    * "gcm.n.body_loc_args". Each entry becomes a string through optString, so numbers turn into
    * their text form.
    */
   public Object[] getLocalizationArgs(String key) {
      JSONArray array = this.getJSONArray(key.concat("_loc_args"));
      if (array == null) {
         return null;
      }

      int length = array.length();
      String[] args = new String[length];
      for (int index = 0; index < length; ++index) {
         args[index] = array.optString(index);
      }

      return args;
   }

   /**
    * The resource name is stored under key plus "_loc_key".
    */
   public String getLocalizationResourceKey(String key) {
      return this.getString(key.concat("_loc_key"));
   }

   /**
    * Prefers the literal value under key. Otherwise it resolves key plus "_loc_key" as a string
    * resource name in the given package, and formats it with the "_loc_args" values when they are
    * present. Returns null when neither source is usable.
    */
   public String getLocalizedString(Resources resources, String packageName, String key) {
      String value = this.getString(key);
      if (!TextUtils.isEmpty(value)) {
         return value;
      }

      String resourceKey = this.getLocalizationResourceKey(key);
      if (TextUtils.isEmpty(resourceKey)) {
         return null;
      }

      // getIdentifier returns 0 when no string resource of that name exists, and that ends the
      // lookup with null.
      int identifier = resources.getIdentifier(resourceKey, "string", packageName);
      if (identifier == 0) {
         stripNotificationPrefix(key.concat("_loc_key"));
         return null;
      }

      Object[] args = this.getLocalizationArgs(key);
      // Without arguments the resource text is returned as it is, with no formatting step.
      if (args == null) {
         return resources.getString(identifier);
      }

      try {
         return resources.getString(identifier, args);
      } catch (MissingFormatArgumentException e) {
         stripNotificationPrefix(key);
         Arrays.toString(args);
         return null;
      }
   }

   /**
    * Reads "gcm.n.vibrate_timings" as an array of at least two numbers. optLong gives 0 for any
    * entry that isn't a number.
    */
   public long[] getVibrateTimings() {
      JSONArray array = this.getJSONArray("gcm.n.vibrate_timings");
      if (array == null) {
         return null;
      }

      try {
         // A single entry or an empty array is sent to the handler, which returns null.
         if (array.length() <= 1) {
            throw new JSONException("vibrateTimings have invalid length");
         }

         int length = array.length();
         long[] timings = new long[length];
         for (int index = 0; index < length; ++index) {
            timings[index] = array.optLong(index);
         }

         return timings;
      } catch (JSONException | NumberFormatException e) {
         array.toString();
         return null;
      }
   }

   /**
    * Writes a repeated unsigned 32-bit varint field. For the packed form, sizes are summed with
    * computeVarint32Size first because the byte length precedes the values. For example, 1 and 300
    * take one and two bytes, so the length written is 3.
    */
   public void writeUInt32s(int fieldNumber, List list, boolean packed) {
      switch(this.type) {
         case 2:
            boolean data = list instanceof IntArrayList;
            BufferedCodedWriter output = (BufferedCodedWriter)this.target;
            if (data) {
               // IntArrayList is read through its size field and getInt, which avoids a boxed
               // Integer per element.
               IntArrayList i = (IntArrayList)list;
               if (packed) {
                  output.writeTag(fieldNumber, 2);
                  int dataSize = 0;

                  for(int index = 0; index < i.size; ++index) {
                     dataSize += BufferedCodedWriter.computeVarint32Size(i.getInt(index));
                  }

                  output.writeUInt32NoTag(dataSize);

                  for(int index = 0; index < i.size; ++index) {
                     output.writeUInt32NoTag(i.getInt(index));
                  }
               } else {
                  // Unpacked, each value gets its own tag. With packed set but the list empty,
                  // only the tag and a zero length go out.
                  for(int index = 0; index < i.size; ++index) {
                     output.writeUInt32(fieldNumber, i.getInt(index));
                  }
               }
            } else if (packed) {
               output.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  dataSize += BufferedCodedWriter.computeVarint32Size((Integer)list.get(index));
               }

               output.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output.writeUInt32NoTag((Integer)list.get(index));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output.writeUInt32(fieldNumber, (Integer)list.get(index));
               }
            }

            return;
         default:
            // The CodedWriter branch writes the same bytes but reads every list through the boxed
            // get.
            CodedWriter output2 = (CodedWriter)this.target;
            if (packed) {
               output2.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  dataSize += CodedWriter.computeVarint32Size((Integer)list.get(index));
               }

               output2.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output2.writeUInt32NoTag((Integer)list.get(index));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output2.writeUInt32(fieldNumber, (Integer)list.get(index));
               }
            }

      }
   }

   /**
    * Writes a length-delimited bytes field through the CodedWriter; a type 2 wrapper would fail
    * the cast.
    */
   public void writeBytesField(int fieldNumber, ByteSequence message) {
      ((CodedWriter)this.target).writeBytes(fieldNumber, message);
   }

   /**
    * Delegates to the buffered writer's message method with the given schema.
    */
   public void writeGroupField(int fieldNumber, Object value, GroupSchema schema) {
      ((BufferedCodedWriter)this.target).writeMessage(fieldNumber, (GroupMessage)value, schema);
   }

   /**
    * Packs x and y into one long, x in the high bits and y in the low bits, as getMagnifierSize
    * does. Each axis adds the target's anchor component to the anchor bounds and aligns the result
    * with PopupAlignment against the completion offset and the size on that axis. Only x follows
    * the layout direction, passing true for left-to-right, while y always passes true.
    */
   @Override
   public long resolveOffset(IntBounds anchor, long size, LayoutDir layoutDirection, long completionOffset) {
      long targetAnchorPoint = ((IntOffsetBox)((ClickHandler)this.target).getValue()).packedValue;
      int targetX = PopupAlignment.align(anchor.left + (int)(targetAnchorPoint >> 32), (int)(completionOffset >> 32), (int)(size >> 32), layoutDirection == LayoutDir.Ltr);
      return PopupAlignment.align(anchor.top + (int)(targetAnchorPoint & 4294967295L), (int)(completionOffset & 4294967295L), (int)(size & 4294967295L), true)
            & 4294967295L | (long)targetX << 32;
   }

   /**
    * Type 2 goes to the buffered writer and every other type to the CodedWriter, the same dispatch
    * used by the single-value writers below.
    */
   public void writeEnum(int fieldNumber, int value) {
      switch(this.type) {
         case 2:
            ((BufferedCodedWriter)this.target).writeFixed32(fieldNumber, value);
            break;
         default:
            ((CodedWriter)this.target).writeFixed32(fieldNumber, value);
      }

   }

   /**
    * Writes the value as a four-byte fixed field with its int bits unchanged.
    */
   public void writeFixed32Field(int fieldNumber, int value) {
      switch(this.type) {
         case 2:
            ((BufferedCodedWriter)this.target).writeFixed32(fieldNumber, value);
            break;
         default:
            ((CodedWriter)this.target).writeFixed32(fieldNumber, value);
      }

   }

   /**
    * Each double is stored as its raw IEEE bits in an eight-byte fixed field, so a packed list of
    * 3 values has length 24. doubleToRawLongBits keeps NaN payload bits as they are.
    */
   public void writeDoubles(int fieldNumber, List list, boolean packed) {
      switch(this.type) {
         case 2:
            boolean data = list instanceof DoubleArrayList;
            BufferedCodedWriter output = (BufferedCodedWriter)this.target;
            if (data) {
               if (packed) {
                  output.writeTag(fieldNumber, 2);
                  output.writeUInt32NoTag(0);
               }
            } else if (packed) {
               output.writeTag(fieldNumber, 2);
               int dataSize = 0;

               // This loop only dereferences each element, because every double costs 8 bytes
               // whatever its value.
               for(int index = 0; index < list.size(); ++index) {
                  ((Double)list.get(index)).getClass();
                  dataSize += 8;
               }

               output.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output.writeFixed64NoTag(Double.doubleToRawLongBits((Double)list.get(index)));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output.writeFixed64(fieldNumber, Double.doubleToRawLongBits((Double)list.get(index)));
               }
            }

            return;
         default:
            CodedWriter output2 = (CodedWriter)this.target;
            if (packed) {
               output2.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  ((Double)list.get(index)).getClass();
                  dataSize += 8;
               }

               output2.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output2.writeFixed64NoTag(Double.doubleToRawLongBits((Double)list.get(index)));
               }
            } else {
               // Unpacked, each double repeats the tag and uses the same raw-bit conversion as the
               // packed form.
               for(int index = 0; index < list.size(); ++index) {
                  double doubleValue = (Double)list.get(index);
                  output2.getClass();
                  output2.writeFixed64(fieldNumber, Double.doubleToRawLongBits(doubleValue));
               }
            }

      }
   }

   /**
    * Takes the value before the field number, matching the parameter order of the writers'
    * writeString.
    */
   public void writeStringField(String value, int fieldNumber) {
      switch(this.type) {
         case 2:
            ((BufferedCodedWriter)this.target).writeString(value, fieldNumber);
            break;
         default:
            ((CodedWriter)this.target).writeString(value, fieldNumber);
      }

   }

   /**
    * Writes the value through writeUInt32, so it goes out as an unsigned varint of the int's bits.
    */
   public void writeInt32Field(int fieldNumber, int value) {
      switch(this.type) {
         case 2:
            ((BufferedCodedWriter)this.target).writeUInt32(fieldNumber, value);
            break;
         default:
            ((CodedWriter)this.target).writeUInt32(fieldNumber, value);
      }

   }

   /**
    * Applies ZigZag encoding before writing, so small negative numbers stay short: -1 becomes 1, 1
    * becomes 2 and -2 becomes 3. The arithmetic shift value >> 31 gives all ones for a negative
    * value, which flips the bits of the doubled value.
    */
   public void writeSInt32Field(int fieldNumber, int value) {
      switch(this.type) {
         case 2:
            ((BufferedCodedWriter)this.target).writeUInt32(fieldNumber, value >> 31 ^ value << 1);
            break;
         default:
            ((CodedWriter)this.target).writeUInt32(fieldNumber, value >> 31 ^ value << 1);
      }

   }

   /**
    * Sizes ints with computeVarint64Size, so a negative value is counted as a sign-extended 64-bit
    * varint; for example, -1 counts as 10 bytes while 5 counts as 1. The sum must match what
    * writeInt32NoTag then emits.
    */
   public void writeInt32s(int fieldNumber, List list, boolean packed) {
      switch(this.type) {
         case 2:
            boolean data = list instanceof IntArrayList;
            BufferedCodedWriter output = (BufferedCodedWriter)this.target;
            if (data) {
               IntArrayList i = (IntArrayList)list;
               if (packed) {
                  output.writeTag(fieldNumber, 2);
                  int dataSize = 0;

                  for(int index = 0; index < i.size; ++index) {
                     dataSize += BufferedCodedWriter.computeVarint64Size(i.getInt(index));
                  }

                  output.writeUInt32NoTag(dataSize);

                  for(int index = 0; index < i.size; ++index) {
                     output.writeInt32NoTag(i.getInt(index));
                  }
               } else {
                  for(int index = 0; index < i.size; ++index) {
                     output.writeInt32(fieldNumber, i.getInt(index));
                  }
               }
            } else if (packed) {
               output.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  dataSize += BufferedCodedWriter.computeVarint64Size(((Integer)list.get(index)).intValue());
               }

               output.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output.writeInt32NoTag((Integer)list.get(index));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output.writeInt32(fieldNumber, (Integer)list.get(index));
               }
            }

            return;
         default:
            CodedWriter output2 = (CodedWriter)this.target;
            if (packed) {
               output2.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  dataSize += CodedWriter.computeVarint64Size(((Integer)list.get(index)).intValue());
               }

               output2.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output2.writeInt32NoTag((Integer)list.get(index));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output2.writeInt32(fieldNumber, (Integer)list.get(index));
               }
            }

      }
   }

   /**
    * Writes the same bytes as writeInt32s, with the same 64-bit sizing for negative values.
    */
   public void writeSInt32s(int fieldNumber, List list, boolean packed) {
      switch(this.type) {
         case 2:
            boolean data = list instanceof IntArrayList;
            BufferedCodedWriter output = (BufferedCodedWriter)this.target;
            if (data) {
               IntArrayList i = (IntArrayList)list;
               if (packed) {
                  output.writeTag(fieldNumber, 2);
                  int dataSize = 0;

                  for(int index = 0; index < i.size; ++index) {
                     dataSize += BufferedCodedWriter.computeVarint64Size(i.getInt(index));
                  }

                  output.writeUInt32NoTag(dataSize);

                  for(int index = 0; index < i.size; ++index) {
                     output.writeInt32NoTag(i.getInt(index));
                  }
               } else {
                  for(int index = 0; index < i.size; ++index) {
                     output.writeInt32(fieldNumber, i.getInt(index));
                  }
               }
            } else if (packed) {
               output.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  dataSize += BufferedCodedWriter.computeVarint64Size(((Integer)list.get(index)).intValue());
               }

               output.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output.writeInt32NoTag((Integer)list.get(index));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output.writeInt32(fieldNumber, (Integer)list.get(index));
               }
            }

            return;
         default:
            CodedWriter output2 = (CodedWriter)this.target;
            if (packed) {
               output2.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  dataSize += CodedWriter.computeVarint64Size(((Integer)list.get(index)).intValue());
               }

               output2.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output2.writeInt32NoTag((Integer)list.get(index));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output2.writeInt32(fieldNumber, (Integer)list.get(index));
               }
            }

      }
   }

   /**
    * Applies ZigZag encoding to each value after sizing it with computeSInt32SizeNoTag. For
    * example, -1 and 64 become 1 and 128, taking one and two bytes, so the packed length is 3.
    */
   public void writeZigZag32s(int fieldNumber, List list, boolean packed) {
      switch(this.type) {
         case 2:
            boolean data = list instanceof IntArrayList;
            BufferedCodedWriter output = (BufferedCodedWriter)this.target;
            if (data) {
               IntArrayList i = (IntArrayList)list;
               if (packed) {
                  output.writeTag(fieldNumber, 2);
                  int dataSize = 0;

                  for(int index = 0; index < i.size; ++index) {
                     dataSize += BufferedCodedWriter.computeSInt32SizeNoTag(i.getInt(index));
                  }

                  output.writeUInt32NoTag(dataSize);

                  for(int index = 0; index < i.size; ++index) {
                     int value = i.getInt(index);
                     output.writeUInt32NoTag(value >> 31 ^ value << 1);
                  }
               } else {
                  for(int index = 0; index < i.size; ++index) {
                     int value = i.getInt(index);
                     output.writeUInt32(fieldNumber, value >> 31 ^ value << 1);
                  }
               }
            } else if (packed) {
               output.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  dataSize += BufferedCodedWriter.computeSInt32SizeNoTag((Integer)list.get(index));
               }

               output.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  int intValue = (Integer)list.get(index);
                  output.writeUInt32NoTag(intValue >> 31 ^ intValue << 1);
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  int intValue = (Integer)list.get(index);
                  output.writeUInt32(fieldNumber, intValue >> 31 ^ intValue << 1);
               }
            }

            return;
         default:
            CodedWriter output2 = (CodedWriter)this.target;
            if (packed) {
               output2.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  dataSize += CodedWriter.computeSInt32SizeNoTag((Integer)list.get(index));
               }

               output2.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  int intValue = (Integer)list.get(index);
                  output2.writeUInt32NoTag(intValue >> 31 ^ intValue << 1);
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  int intValue = (Integer)list.get(index);
                  output2.writeUInt32(fieldNumber, intValue >> 31 ^ intValue << 1);
               }
            }

      }
   }

   /**
    * Routes the value to the writer's writeInt32 for both writer kinds.
    */
   public void writeSFixed32Field(int fieldNumber, int value) {
      switch(this.type) {
         case 2:
            ((BufferedCodedWriter)this.target).writeInt32(fieldNumber, value);
            break;
         default:
            ((CodedWriter)this.target).writeInt32(fieldNumber, value);
      }

   }

   /**
    * Writes the long through writeUInt64 as a varint of its bits, so a negative value takes 10
    * bytes.
    */
   public void writeInt64Field(int fieldNumber, long value) {
      switch(this.type) {
         case 2:
            ((BufferedCodedWriter)this.target).writeUInt64(fieldNumber, value);
            break;
         default:
            ((CodedWriter)this.target).writeUInt64(fieldNumber, value);
      }

   }

   /**
    * Uses 64-bit ZigZag: value >> 63 ^ value << 1 maps -1 to 1 and Long.MIN_VALUE to a value with
    * all bits set.
    */
   public void writeSInt64Field(int fieldNumber, long value) {
      switch(this.type) {
         case 2:
            ((BufferedCodedWriter)this.target).writeUInt64(fieldNumber, value >> 63 ^ value << 1);
            break;
         default:
            ((CodedWriter)this.target).writeUInt64(fieldNumber, value >> 63 ^ value << 1);
      }

   }

   /**
    * Dispatches on type in the same way as the other single-value writers.
    */
   public void writeBool(int fieldNumber, boolean value) {
      switch(this.type) {
         case 2:
            ((BufferedCodedWriter)this.target).writeBool(fieldNumber, value);
            break;
         default:
            ((CodedWriter)this.target).writeBool(fieldNumber, value);
      }

   }

   /**
    * Every fixed32 costs four bytes, so the packed length is four times the count; five values
    * give 20. The sizing loop reads each element, and dereferencing a boxed one makes a null entry
    * throw before the length is written.
    */
   public void writeFixed32s(int fieldNumber, List list, boolean packed) {
      switch(this.type) {
         case 2:
            boolean data = list instanceof IntArrayList;
            BufferedCodedWriter output = (BufferedCodedWriter)this.target;
            if (data) {
               IntArrayList i = (IntArrayList)list;
               if (packed) {
                  output.writeTag(fieldNumber, 2);
                  int dataSize = 0;

                  for(int index = 0; index < i.size; ++index) {
                     i.getInt(index);
                     dataSize += 4;
                  }

                  output.writeUInt32NoTag(dataSize);

                  for(int index = 0; index < i.size; ++index) {
                     output.writeFixed32NoTag(i.getInt(index));
                  }
               } else {
                  for(int index = 0; index < i.size; ++index) {
                     output.writeFixed32(fieldNumber, i.getInt(index));
                  }
               }
            } else if (packed) {
               output.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  ((Integer)list.get(index)).getClass();
                  dataSize += 4;
               }

               output.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output.writeFixed32NoTag((Integer)list.get(index));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output.writeFixed32(fieldNumber, (Integer)list.get(index));
               }
            }

            return;
         default:
            CodedWriter output2 = (CodedWriter)this.target;
            if (packed) {
               output2.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  ((Integer)list.get(index)).getClass();
                  dataSize += 4;
               }

               output2.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output2.writeFixed32NoTag((Integer)list.get(index));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output2.writeFixed32(fieldNumber, (Integer)list.get(index));
               }
            }

      }
   }

   /**
    * Produces the same bytes as writeFixed32s, because signed and unsigned 32-bit values share the
    * four-byte layout.
    */
   public void writeSFixed32s(int fieldNumber, List list, boolean packed) {
      switch(this.type) {
         case 2:
            boolean data = list instanceof IntArrayList;
            BufferedCodedWriter output = (BufferedCodedWriter)this.target;
            if (data) {
               IntArrayList i = (IntArrayList)list;
               if (packed) {
                  output.writeTag(fieldNumber, 2);
                  int dataSize = 0;

                  for(int index = 0; index < i.size; ++index) {
                     i.getInt(index);
                     dataSize += 4;
                  }

                  output.writeUInt32NoTag(dataSize);

                  for(int index = 0; index < i.size; ++index) {
                     output.writeFixed32NoTag(i.getInt(index));
                  }
               } else {
                  for(int index = 0; index < i.size; ++index) {
                     output.writeFixed32(fieldNumber, i.getInt(index));
                  }
               }
            } else if (packed) {
               output.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  ((Integer)list.get(index)).getClass();
                  dataSize += 4;
               }

               output.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output.writeFixed32NoTag((Integer)list.get(index));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output.writeFixed32(fieldNumber, (Integer)list.get(index));
               }
            }

            return;
         default:
            CodedWriter output2 = (CodedWriter)this.target;
            if (packed) {
               output2.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  ((Integer)list.get(index)).getClass();
                  dataSize += 4;
               }

               output2.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output2.writeFixed32NoTag((Integer)list.get(index));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output2.writeFixed32(fieldNumber, (Integer)list.get(index));
               }
            }

      }
   }

   /**
    * Calls the writers' writeInt32, the same as writeSFixed32Field.
    */
   public void writeFixed32(int fieldNumber, int value) {
      switch(this.type) {
         case 2:
            ((BufferedCodedWriter)this.target).writeInt32(fieldNumber, value);
            break;
         default:
            ((CodedWriter)this.target).writeInt32(fieldNumber, value);
      }

   }

   /**
    * Writes a bytes field through the buffered writer only.
    */
   public void writeBytes(int fieldNumber, ByteData value) {
      ((BufferedCodedWriter)this.target).writeBytes(fieldNumber, value);
   }

   /**
    * Writes an eight-byte fixed field, dispatching on type.
    */
   public void writeFixed64(int fieldNumber, long value) {
      switch(this.type) {
         case 2:
            ((BufferedCodedWriter)this.target).writeFixed64(fieldNumber, value);
            break;
         default:
            ((CodedWriter)this.target).writeFixed64(fieldNumber, value);
      }

   }

   /**
    * Writes the same eight-byte fixed field as writeFixed64, since a signed value keeps its bits.
    */
   public void writeSFixed64(int fieldNumber, long value) {
      switch(this.type) {
         case 2:
            ((BufferedCodedWriter)this.target).writeFixed64(fieldNumber, value);
            break;
         default:
            ((CodedWriter)this.target).writeFixed64(fieldNumber, value);
      }

   }

   /**
    * Goes through writeUInt64, which writes the long as a varint rather than as eight fixed bytes.
    */
   public void writeSFixed64Field(int fieldNumber, long value) {
      switch(this.type) {
         case 2:
            ((BufferedCodedWriter)this.target).writeUInt64(fieldNumber, value);
            break;
         default:
            ((CodedWriter)this.target).writeUInt64(fieldNumber, value);
      }

   }

   /**
    * Uses eight bytes per value in packed form, so a boxed list of 4 longs gives length 32.
    */
   public void writeFixed64List(int fieldNumber, List list, boolean packed) {
      switch(this.type) {
         case 2:
            boolean data = list instanceof LongArrayList;
            BufferedCodedWriter output = (BufferedCodedWriter)this.target;
            if (data) {
               LongArrayList l = (LongArrayList)list;
               if (packed) {
                  output.writeTag(fieldNumber, 2);
                  int dataSize = 0;

                  for(int index = 0; index < 0; ++index) {
                     l.getLong(index);
                     dataSize += 8;
                  }

                  output.writeUInt32NoTag(dataSize);

                  for(int index = 0; index < 0; ++index) {
                     output.writeFixed64NoTag(l.getLong(index));
                  }
               } else {
                  for(int index = 0; index < 0; ++index) {
                     output.writeFixed64(fieldNumber, l.getLong(index));
                  }
               }
            } else if (packed) {
               // A boxed list is dereferenced element by element while the 8-byte sizes are added,
               // so a null entry throws before the length goes out.
               output.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  ((Long)list.get(index)).getClass();
                  dataSize += 8;
               }

               output.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output.writeFixed64NoTag((Long)list.get(index));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output.writeFixed64(fieldNumber, (Long)list.get(index));
               }
            }

            return;
         default:
            CodedWriter output2 = (CodedWriter)this.target;
            if (packed) {
               output2.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  ((Long)list.get(index)).getClass();
                  dataSize += 8;
               }

               output2.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output2.writeFixed64NoTag((Long)list.get(index));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output2.writeFixed64(fieldNumber, (Long)list.get(index));
               }
            }

      }
   }

   /**
    * Writes a nested message as a length-delimited field: a tag with wire type 2, the message's
    * serialized size, then its fields through the schema. The schema receives output.wrapper,
    * which the constructor set, so nested writes go through this same wrapper. The declared size
    * must equal the bytes writeTo emits, or readers misparse what follows.
    */
   public void writeMessageValue(int fieldNumber, Object value, ProtoSchema schema) {
      CodedWriter output = (CodedWriter)this.target;
      ProtoMessage message = (ProtoMessage)value;
      output.writeTag(fieldNumber, 2);
      output.writeUInt32NoTag(message.serializedSize(schema));
      schema.writeTo(message, output.wrapper);
   }

   /**
    * Writes a message in group form: a start tag with wire type 3, the fields, then an end tag
    * with wire type 4 and the same field number. No size has to be computed first.
    */
   public void writeMessage(int fieldNumber, Object value, ProtoSchema schema) {
      CodedWriter output = (CodedWriter)this.target;
      ProtoMessage message = (ProtoMessage)value;
      output.writeTag(fieldNumber, 3);
      schema.writeTo(message, output.wrapper);
      output.writeTag(fieldNumber, 4);
   }

   /**
    * Writes group form on the buffered writer, with the schema writing the fields between the
    * start and end tags.
    */
   public void writeGroup(int fieldNumber, Object value, GroupSchema schema) {
      BufferedCodedWriter output = (BufferedCodedWriter)this.target;
      GroupMessage message = (GroupMessage)value;
      output.writeTag(fieldNumber, 3);
      schema.writeTo(message, output.wrapper);
      output.writeTag(fieldNumber, 4);
   }

   /**
    * Writes only the start marker; a matching writeEndGroup with the same field number must follow
    * the group's fields.
    */
   public void writeStartGroup(int fieldNumber) {
      switch(this.type) {
         case 2:
            ((BufferedCodedWriter)this.target).writeTag(fieldNumber, 3);
            break;
         default:
            ((CodedWriter)this.target).writeTag(fieldNumber, 3);
      }

   }

   /**
    * Closes a group opened by writeStartGroup; a different field number would produce a mismatched
    * pair of tags.
    */
   public void writeEndGroup(int fieldNumber) {
      switch(this.type) {
         case 2:
            ((BufferedCodedWriter)this.target).writeTag(fieldNumber, 4);
            break;
         default:
            ((CodedWriter)this.target).writeTag(fieldNumber, 4);
      }

   }

   /**
    * Varint-encodes each long; the packed length is the sum of computeVarint64Size, so 1 and 128
    * give 1 + 2 = 3.
    */
   public void writeInt64s(int fieldNumber, List list, boolean packed) {
      switch(this.type) {
         case 2:
            boolean data = list instanceof LongArrayList;
            BufferedCodedWriter output = (BufferedCodedWriter)this.target;
            if (data) {
               LongArrayList l = (LongArrayList)list;
               if (packed) {
                  output.writeTag(fieldNumber, 2);
                  int dataSize = 0;

                  for(int index = 0; index < 0; ++index) {
                     dataSize += BufferedCodedWriter.computeVarint64Size(l.getLong(index));
                  }

                  output.writeUInt32NoTag(dataSize);

                  for(int index = 0; index < 0; ++index) {
                     output.writeUInt64NoTag(l.getLong(index));
                  }
               } else {
                  for(int index = 0; index < 0; ++index) {
                     output.writeUInt64(fieldNumber, l.getLong(index));
                  }
               }
            } else if (packed) {
               output.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  dataSize += BufferedCodedWriter.computeVarint64Size((Long)list.get(index));
               }

               output.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output.writeUInt64NoTag((Long)list.get(index));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output.writeUInt64(fieldNumber, (Long)list.get(index));
               }
            }

            return;
         default:
            CodedWriter output2 = (CodedWriter)this.target;
            if (packed) {
               output2.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  dataSize += CodedWriter.computeVarint64Size((Long)list.get(index));
               }

               output2.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output2.writeUInt64NoTag((Long)list.get(index));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output2.writeUInt64(fieldNumber, (Long)list.get(index));
               }
            }

      }
   }

   /**
    * Writes the same varint bytes as writeInt64s, since both send the long's bits unchanged.
    */
   public void writeUInt64s(int fieldNumber, List list, boolean packed) {
      switch(this.type) {
         case 2:
            boolean data = list instanceof LongArrayList;
            BufferedCodedWriter output = (BufferedCodedWriter)this.target;
            if (data) {
               LongArrayList l = (LongArrayList)list;
               if (packed) {
                  output.writeTag(fieldNumber, 2);
                  int dataSize = 0;

                  for(int index = 0; index < 0; ++index) {
                     dataSize += BufferedCodedWriter.computeVarint64Size(l.getLong(index));
                  }

                  output.writeUInt32NoTag(dataSize);

                  for(int index = 0; index < 0; ++index) {
                     output.writeUInt64NoTag(l.getLong(index));
                  }
               } else {
                  for(int index = 0; index < 0; ++index) {
                     output.writeUInt64(fieldNumber, l.getLong(index));
                  }
               }
            } else if (packed) {
               output.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  dataSize += BufferedCodedWriter.computeVarint64Size((Long)list.get(index));
               }

               output.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output.writeUInt64NoTag((Long)list.get(index));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output.writeUInt64(fieldNumber, (Long)list.get(index));
               }
            }

            return;
         default:
            CodedWriter output2 = (CodedWriter)this.target;
            if (packed) {
               output2.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  dataSize += CodedWriter.computeVarint64Size((Long)list.get(index));
               }

               output2.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output2.writeUInt64NoTag((Long)list.get(index));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output2.writeUInt64(fieldNumber, (Long)list.get(index));
               }
            }

      }
   }

   /**
    * Applies ZigZag encoding to each long before writing, with packed sizes from
    * computeSInt64SizeNoTag. For example, -1 and 1 become 1 and 2 and take one byte each.
    */
   public void writeSInt64s(int fieldNumber, List list, boolean packed) {
      switch(this.type) {
         case 2:
            boolean data = list instanceof LongArrayList;
            BufferedCodedWriter output = (BufferedCodedWriter)this.target;
            if (data) {
               LongArrayList l = (LongArrayList)list;
               if (packed) {
                  output.writeTag(fieldNumber, 2);
                  int dataSize = 0;

                  for(int index = 0; index < 0; ++index) {
                     dataSize += BufferedCodedWriter.computeSInt64SizeNoTag(l.getLong(index));
                  }

                  output.writeUInt32NoTag(dataSize);

                  for(int index = 0; index < 0; ++index) {
                     long value = l.getLong(index);
                     output.writeUInt64NoTag(value >> 63 ^ value << 1);
                  }
               } else {
                  for(int index = 0; index < 0; ++index) {
                     long value = l.getLong(index);
                     output.writeUInt64(fieldNumber, value >> 63 ^ value << 1);
                  }
               }
            } else if (packed) {
               output.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  dataSize += BufferedCodedWriter.computeSInt64SizeNoTag((Long)list.get(index));
               }

               output.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  long longValue = (Long)list.get(index);
                  output.writeUInt64NoTag(longValue >> 63 ^ longValue << 1);
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  long longValue = (Long)list.get(index);
                  output.writeUInt64(fieldNumber, longValue >> 63 ^ longValue << 1);
               }
            }

            return;
         default:
            CodedWriter output2 = (CodedWriter)this.target;
            if (packed) {
               output2.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  dataSize += CodedWriter.computeSInt64SizeNoTag((Long)list.get(index));
               }

               output2.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  long value = (Long)list.get(index);
                  output2.writeUInt64NoTag(value >> 63 ^ value << 1);
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  long value = (Long)list.get(index);
                  output2.writeUInt64(fieldNumber, value >> 63 ^ value << 1);
               }
            }

      }
   }

   /**
    * Writes the double's raw IEEE bits as a fixed 64-bit field for either writer kind.
    */
   public void writeDouble(int fieldNumber, double value) {
      switch(this.type) {
         case 2:
            ((BufferedCodedWriter)this.target).writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
            break;
         default:
            CodedWriter output = (CodedWriter)this.target;
            output.getClass();
            output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
      }

   }

   /**
    * Uses four bytes per float in packed form, so six values give 24. floatToRawIntBits keeps NaN
    * bits unchanged.
    */
   public void writeFloats(int fieldNumber, List list, boolean packed) {
      switch(this.type) {
         case 2:
            boolean data = list instanceof FloatArrayList;
            BufferedCodedWriter output = (BufferedCodedWriter)this.target;
            if (data) {
               if (packed) {
                  output.writeTag(fieldNumber, 2);
                  output.writeUInt32NoTag(0);
               }
            } else if (packed) {
               output.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  ((Float)list.get(index)).getClass();
                  dataSize += 4;
               }

               output.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output.writeFixed32NoTag(Float.floatToRawIntBits((Float)list.get(index)));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output.writeFixed32(fieldNumber, Float.floatToRawIntBits((Float)list.get(index)));
               }
            }

            return;
         default:
            CodedWriter output2 = (CodedWriter)this.target;
            if (packed) {
               output2.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  ((Float)list.get(index)).getClass();
                  dataSize += 4;
               }

               output2.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output2.writeFixed32NoTag(Float.floatToRawIntBits((Float)list.get(index)));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  float floatValue = (Float)list.get(index);
                  output2.getClass();
                  output2.writeFixed32(fieldNumber, Float.floatToRawIntBits(floatValue));
               }
            }

      }
   }

   /**
    * Takes the value before the field number and writes the float's raw bits as a fixed 32-bit
    * field.
    */
   public void writeFloat2(float value, int fieldNumber) {
      switch(this.type) {
         case 2:
            ((BufferedCodedWriter)this.target).writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
            break;
         default:
            CodedWriter output = (CodedWriter)this.target;
            output.getClass();
            output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
      }

   }

   /**
    * Writes the same layout as writeFixed64List: eight bytes per long, either packed or tagged per
    * element.
    */
   public void writeFixed64Packed(int fieldNumber, List list, boolean packed) {
      switch(this.type) {
         case 2:
            boolean data = list instanceof LongArrayList;
            BufferedCodedWriter output = (BufferedCodedWriter)this.target;
            if (data) {
               LongArrayList l = (LongArrayList)list;
               if (packed) {
                  output.writeTag(fieldNumber, 2);
                  int dataSize = 0;

                  for(int index = 0; index < 0; ++index) {
                     l.getLong(index);
                     dataSize += 8;
                  }

                  output.writeUInt32NoTag(dataSize);

                  for(int index = 0; index < 0; ++index) {
                     output.writeFixed64NoTag(l.getLong(index));
                  }
               } else {
                  for(int index = 0; index < 0; ++index) {
                     output.writeFixed64(fieldNumber, l.getLong(index));
                  }
               }
            } else if (packed) {
               output.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  ((Long)list.get(index)).getClass();
                  dataSize += 8;
               }

               output.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output.writeFixed64NoTag((Long)list.get(index));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output.writeFixed64(fieldNumber, (Long)list.get(index));
               }
            }

            return;
         default:
            CodedWriter output2 = (CodedWriter)this.target;
            if (packed) {
               output2.writeTag(fieldNumber, 2);
               int dataSize = 0;

               for(int index = 0; index < list.size(); ++index) {
                  ((Long)list.get(index)).getClass();
                  dataSize += 8;
               }

               output2.writeUInt32NoTag(dataSize);

               for(int index = 0; index < list.size(); ++index) {
                  output2.writeFixed64NoTag((Long)list.get(index));
               }
            } else {
               for(int index = 0; index < list.size(); ++index) {
                  output2.writeFixed64(fieldNumber, (Long)list.get(index));
               }
            }

      }
   }

   /**
    * Writes each map entry as its own length-delimited record under fieldNumber, holding the key
    * as field 1 and the value as field 2. The entry size comes from MapEntrySizes before the two
    * fields are encoded, and it must match what FieldEncoder writes. An empty map writes nothing.
    */
   public void writeMap(int fieldNumber, MapEntryMetadata metadata, ProtoMap map) {
      CodedWriter output = (CodedWriter)this.target;
      output.getClass();
      for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
         output.writeTag(fieldNumber, 2);
         output.writeUInt32NoTag(MapEntrySizes.computeSize(metadata, entry.getKey(), entry.getValue()));
         Object key = entry.getKey();
         Object value = entry.getValue();
         FieldEncoder.write(output, (FieldKind)metadata.keyType, 1, key);
         FieldEncoder.write(output, (FieldKind)metadata.valueType, 2, value);
      }
   }

   /**
    * Repeats writeMessageValue for each element, so every message gets its own tag and length
    * prefix.
    */
   public void writeMessageFields(int fieldNumber, List list, ProtoSchema schema) {
      for(int index = 0; index < list.size(); ++index) {
         this.writeMessageValue(fieldNumber, list.get(index), schema);
      }

   }

   /**
    * Repeats writeMessage for each element, giving every message its own start and end tags.
    */
   public void writeMessageList(int fieldNumber, List list, ProtoSchema schema) {
      for(int index = 0; index < list.size(); ++index) {
         this.writeMessage(fieldNumber, list.get(index), schema);
      }

   }

   /**
    * Repeats writeGroupField for each element on the buffered writer.
    */
   public void writeGroups(int fieldNumber, List list, GroupSchema schema) {
      for(int index = 0; index < list.size(); ++index) {
         this.writeGroupField(fieldNumber, list.get(index), schema);
      }

   }

   /**
    * Repeats writeGroup for each element, so each one is wrapped in its own start and end tags.
    */
   public void writeGroupList(int fieldNumber, List list, GroupSchema schema) {
      for(int index = 0; index < list.size(); ++index) {
         this.writeGroup(fieldNumber, list.get(index), schema);
      }

   }

   /**
    * Writes each element as its own bytes field. Type 2 expects ByteData elements and other types
    * expect ByteSequence, so an element of the wrong class fails the cast.
    */
   public void writeMessages(int fieldNumber, List list) {
      switch(this.type) {
         case 2:
            for(int index = 0; index < list.size(); ++index) {
               ((BufferedCodedWriter)this.target).writeBytes(fieldNumber, (ByteData)list.get(index));
            }

            return;
         default:
            for(int index = 0; index < list.size(); ++index) {
               ((CodedWriter)this.target).writeBytes(fieldNumber, (ByteSequence)list.get(index));
            }

      }
   }

   /**
    * Writes each string as a separate field with the same number; an empty list writes nothing.
    */
   public void writeStrings(int fieldNumber, List list) {
      switch(this.type) {
         case 2:
            for(int index = 0; index < list.size(); ++index) {
               ((BufferedCodedWriter)this.target).writeString((String)list.get(index), fieldNumber);
            }

            return;
         default:
            for(int index = 0; index < list.size(); ++index) {
               ((CodedWriter)this.target).writeString((String)list.get(index), fieldNumber);
            }

      }
   }

   /**
    * Writes directly into the wrapped Parcel; writeCompactDouble builds on this method and on
    * writeFloat.
    */
   public void writeByte2(byte val) {
      ((Parcel)this.target).writeByte(val);
   }

   public void writeFloat(float val) {
      ((Parcel)this.target).writeFloat(val);
   }

   // Writes a text unit as a type byte, followed by its value unless the type is unspecified.
   public void writeCompactDouble(long val) {
      // The raw type 4294967296L (1L << 32) becomes code 1 and 8589934592L (2L << 32) becomes code
      // 2. An unspecified type, or any other type, writes 0.
      long unitType = TextUnitCodec.rawType(val);
      boolean unspecified = UnitTypes.equal(unitType, 0L);
      int typeCode = 0;
      if (!unspecified) {
         if (UnitTypes.equal(unitType, 4294967296L)) {
            typeCode = 1;
         } else if (UnitTypes.equal(unitType, 8589934592L)) {
            typeCode = 2;
         }
      }

      this.writeByte2((byte)typeCode);
      // The float is written only when the type is not unspecified, so a reader must check the
      // type byte before it reads a float.
      if (!UnitTypes.equal(TextUnitCodec.rawType(val), 0L)) {
         this.writeFloat(TextUnitCodec.rawValue(val));
      }
   }

   /**
    * Rethrows any Throwable, checked or not, without declaring it: the cast to T is unchecked and
    * erased at runtime, so the original exception object propagates unchanged. The
    * RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler sees
    * that path end.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
