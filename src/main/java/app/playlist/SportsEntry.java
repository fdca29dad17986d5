/*
 * Immutable record that pairs a channel with a sport, a content state, three Program slots, event
 * text, a league, an event time, a backups list and a match note. Equality, hashing and the text
 * form all walk the same eleven fields in declaration order, so two entries built from equal parts
 * compare equal and hash alike.
 */
package app.playlist;

import app.screens.ComposeUtils;
import A.p_2;
import c4.k_2;

import java.util.List;

public final class SportsEntry {

   public final Channel channel;
   public final Candidate sport;
   public final ContentKind state;
   public final Program program;
   public final Program next;
   public final Program onNow;
   public final String event;
   public final String league;
   public final String eventTime;
   public final List<String> backups;
   public final String matchNote;


   /**
    * Only league and backups go through k_2.e; the other arguments are stored as given. hashCode
    * treats program, next, onNow, event, eventTime and matchNote as possibly null, but it calls
    * hashCode on channel, sport and state directly, so those three must be non-null.
    */
   public SportsEntry(
      Channel channel,
      Candidate sport,
      ContentKind state,
      Program program,
      Program next,
      Program onNow,
      String event,
      String league,
      String eventTime,
      List<String> backups,
      String matchNote) {

      k_2.e(league, "league");
      k_2.e(backups, "backups");

      this.channel = channel;
      this.sport = sport;
      this.state = state;
      this.program = program;
      this.next = next;
      this.onNow = onNow;
      this.event = event;
      this.league = league;
      this.eventTime = eventTime;
      this.backups = backups;
      this.matchNote = matchNote;
   }


   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SportsEntry)) {
         return false;
      } else {
         SportsEntry that = (SportsEntry)other;
         if(!k_2.a(this.channel, that.channel)) {
            return false;
         } else if(this.sport != that.sport) {
            return false;
         } else if(this.state != that.state) {
            return false;
         } else if(!k_2.a(this.program, that.program)) {
            return false;
         } else if(!k_2.a(this.next, that.next)) {
            return false;
         } else if(!k_2.a(this.onNow, that.onNow)) {
            return false;
         } else if(!k_2.a(this.event, that.event)) {
            return false;
         } else if(!k_2.a(this.league, that.league)) {
            return false;
         } else if(!k_2.a(this.eventTime, that.eventTime)) {
            return false;
         } else if(!k_2.a(this.backups, that.backups)) {
            return false;
         } else if(!k_2.a(this.matchNote, that.matchNote)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Fields fold in declaration order, and each step multiplies the running value by 31. A null
      // nullable field adds 0, while a null channel, sport or state throws NullPointerException
      // here.
      int hash = this.channel.hashCode();
      hash = ((hash * 31 + this.sport.hashCode()) * 31 + this.state.hashCode()) * 31;
      // Starts at 0 so that a null eventTime adds nothing before the next multiply.
      int eventTimeHash = 0;
      int fieldHash;
      if(this.program == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.program.hashCode();
      }

      // Example: with program, next and onNow all null, the value left after state is multiplied
      // by 31 three more times, which is 29791 in all.
      hash = (hash + fieldHash) * 31;
      if(this.next == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.next.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      if(this.onNow == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.onNow.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      String text = this.event;
      if(text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      hash = p_2.b((hash + fieldHash) * 31, 31, this.league);
      text = this.eventTime;
      if(text != null) {
         eventTimeHash = text.hashCode();
      }

      hash = ComposeUtils.mixListHash((hash + eventTimeHash) * 31, 31, this.backups);
      text = this.matchNote;
      if(text != null) {
         // matchNote is added last with no trailing multiply, so it closes the chain.
         hash += text.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("SportsEntry(channel=");
      builder.append(this.channel);
      builder.append(", sport=");
      builder.append(this.sport);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(", program=");
      builder.append(this.program);
      builder.append(", next=");
      builder.append(this.next);
      builder.append(", onNow=");
      builder.append(this.onNow);
      builder.append(", event=");
      builder.append(this.event);
      builder.append(", league=");
      builder.append(this.league);
      builder.append(", eventTime=");
      builder.append(this.eventTime);
      builder.append(", backups=");
      builder.append(this.backups);
      builder.append(", matchNote=");
      // The helper receives matchNote and the closing parenthesis and returns the finished string.
      return ComposeUtils.appendStringAndBuild(builder, this.matchNote, ")");
   }
}
