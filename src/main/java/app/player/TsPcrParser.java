/*
 * Scans 188-byte MPEG transport stream packets to find large forward jumps in video timestamps. A
 * PAT on PID 0 gives the PMT PID, the PMT gives the first video elementary PID, and PES headers on
 * that PID give a 33-bit PTS. These steps must happen in that order across calls: until pmtPid and
 * videoPid are learned, no PTS is read. parsePacket returns a gap in ms only when the jump rules
 * are met, and null otherwise.
 */
package app.player;

import java.util.Arrays;

public final class TsPcrParser {
   /**
    * The fixed transport stream packet size, used as the upper bound for every offset.
    */
   private static final int TS = 188;
   /**
    * A gap threshold: a packet flagged for random access reports at 6000 ms, and any other packet
    * needs three times that.
    */
   private static final long GAP_MS = 6000L;

   public byte[] patPacket;
   public byte[] pmtPacket;
   /**
    * -1 means not yet learned; videoPid follows the same rule.
    */
   public int pmtPid = -1;
   public int videoPid = -1;
   /**
    * The baseline PTS in 90 kHz ticks, or -1 before the first one. It moves only when the baseline
    * is seeded, reset or reported.
    */
   public long lastPcr = -1L;

   // Reads one TS packet; returns the timestamp gap in ms when a large jump is seen, else null
   public final Long parsePacket(byte[] packet) {
      // packet[0] is never read, so the caller must pass packets already aligned on the sync byte
      // and at least 188 bytes long.
      byte flags = packet[1];
      boolean randomAccess = false;
      boolean payloadStart;
      // Bit 0x40 of byte 1 is the payload unit start indicator.
      if ((flags & 64) != 0) {
         payloadStart = true;
      } else {
         payloadStart = false;
      }

      // A 13-bit PID made from the low 5 bits of byte 1 and all of byte 2. For example, bytes 0x41
      // 0x00 give PID 256 with payload start set.
      int pid = (flags & 31) << 8 | packet[2] & 255;
      // adaptation field control: 1 means payload only, 2 adaptation field only, and 3 both.
      int adaptationControl = packet[3] >> 4 & 3;
      int payloadOffset;
      if (adaptationControl != 2 && adaptationControl != 3) {
         payloadOffset = 4;
      } else {
         int adaptationLength = packet[4] & 255;
         // The random access indicator is bit 0x40 of the flags byte, which exists only when the
         // adaptation length is non-zero.
         if (adaptationLength > 0 && (packet[5] & 64) != 0) {
            randomAccess = true;
         }

         // 4 header bytes plus the length byte plus the field itself. For example, length 7 puts
         // the payload at offset 12.
         payloadOffset = adaptationLength + 5;
      }

      // Packets with no payload, or whose adaptation field fills the packet, yield null.
      if (adaptationControl != 2 && payloadOffset < TS) {
         if (pid == 0 && payloadStart) {
            // PAT: remember the PID of the first non-zero program
            this.patPacket = Arrays.copyOf(packet, packet.length);
            // The pointer field at payloadOffset gives how many bytes to skip before the section
            // starts.
            int section = payloadOffset + 1 + (packet[payloadOffset] & 255);
            int sectionLength = (packet[section + 1] & 15) << 8 | packet[section + 2] & 255;
            // Entries start 8 bytes into the section. end leaves out the 4-byte CRC and is clamped
            // to the packet size.
            int pos = section + 8;
            int end = Math.min(section + 3 + sectionLength - 4, TS);
            int programPid;
            while (true) {
               int next = pos + 4;
               if (next > end) {
                  return null;
               }

               // Each 4-byte entry holds a program number and a 13-bit PID. Program 0 is skipped,
               // so the first non-zero program wins.
               int programNumber = (packet[pos] & 255) << 8 | packet[pos + 1] & 255;
               int pidHigh = (packet[pos + 2] & 31) << 8;
               pos += 3;
               programPid = packet[pos] & 255 | pidHigh;
               if (programNumber != 0) {
                  break;
               }

               pos = next;
            }

            // If no non-zero entry fits before end, the loop has already returned null and pmtPid
            // keeps its old value.
            this.pmtPid = programPid;
            return null;
         }

         if (pid == this.pmtPid && payloadStart) {
            // PMT: pick the first stream with a video stream type
            this.pmtPacket = Arrays.copyOf(packet, packet.length);
            int section = payloadOffset + 1 + (packet[payloadOffset] & 255);
            int sectionLength = (packet[section + 1] & 15) << 8 | packet[section + 2] & 255;
            // Stream entries begin after the 12 fixed bytes plus the program info length.
            int pos = section + 12 + ((packet[section + 10] & 15) << 8 | packet[section + 11] & 255);
            int end = Math.min(section + 3 + sectionLength - 4, TS);
            int infoLength;
            for (; pos + 5 <= end; pos += infoLength + 5) {
               int streamType = packet[pos] & 255;
               int elementaryPid = (packet[pos + 1] & 31) << 8 | packet[pos + 2] & 255;
               infoLength = (packet[pos + 3] & 15) << 8 | packet[pos + 4] & 255;
               // Only the first stream whose type is in the list is kept, because videoPid is set
               // only while still negative. Later PMTs do not replace it.
               if (this.videoPid < 0 && O3.I_2.a0(new Integer[]{1, 2, 27, 36, 16, 66, 234}).contains(streamType)) {
                  this.videoPid = elementaryPid;
               }
            }

            return null;
         }

         if (pid == this.videoPid && payloadStart) {
            // PES header: read the 33-bit PTS
            Long pts;
            // Needs 14 bytes, the 00 00 01 start code and the PTS flag (bit 0x80 of byte 7);
            // otherwise no PTS is taken.
            if (payloadOffset + 14 > TS
                  || packet[payloadOffset] != 0
                  || packet[payloadOffset + 1] != 0
                  || packet[payloadOffset + 2] != 1
                  || (packet[payloadOffset + 7] & 128) == 0) {
               pts = null;
            } else {
               // The 33 PTS bits are spread over five bytes with marker bits between them; the
               // masks drop those markers.
               long ptsHigh = (packet[payloadOffset + 9] & 0xeL) << 29
                     | (packet[payloadOffset + 10] & 0xffL) << 22
                     | (packet[payloadOffset + 11] & 0xfeL) << 14
                     | (packet[payloadOffset + 12] & 0xffL) << 7;
               pts = (packet[payloadOffset + 13] & 0xfeL) >> 1 | ptsHigh;
            }

            if (pts != null) {
               long current = pts;
               long last = this.lastPcr;
               // The first PTS only sets the baseline.
               if (last < 0L) {
                  this.lastPcr = current;
                  return null;
               }

               // The difference is taken modulo 2^33, so counter wraparound still gives a small
               // delta. For example, last 8589934500 and current 100 give 192.
               long delta = current - last & 8589934591L;
               // 54,000,000 ticks is 600 s. A larger delta, including a backward step that wraps
               // to a huge value, resets the baseline without reporting.
               if (delta > 54000000L) {
                  this.lastPcr = current;
                  return null;
               }

               // 90 ticks per ms. For example, a delta of 900000 gives 10000 ms, which is reported
               // only on a random-access packet.
               long deltaMs = delta / 90;
               // When nothing is reported, lastPcr stays put, so deltaMs is measured from the
               // baseline, not from the previous packet.
               if (randomAccess && deltaMs >= GAP_MS || deltaMs >= GAP_MS * 3) {
                  this.lastPcr = current;
                  return deltaMs;
               }
            }
         }
      }

      return null;
   }
}
