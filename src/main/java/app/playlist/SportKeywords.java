/*
 * The team nicknames of the North American leagues, each mapped to the set of sports it may
 * stand for (kind 13, sportKeywords, of the R8-merged ServiceFactory).
 */
package app.playlist;

import java.util.HashMap;

public final class SportKeywords implements b4.Function0 {

    @Override
    public final Object a() {
        HashMap keywords = new HashMap();
        // Entries are comma-separated and may contain spaces, as in trail blazers. Several
        // nicknames appear under more than one league (giants, cardinals, panthers, kings,
        // rangers, jets), and indexSportKeywords decides how such collisions end up in the
        // map.
        SportsNamesStore.indexSportKeywords(keywords, Candidate.NFL, "cardinals,falcons,ravens,bills,panthers,bears,bengals,browns,cowboys,broncos,lions,packers,texans,colts,jaguars,chiefs,raiders,chargers,rams,dolphins,vikings,patriots,saints,giants,jets,eagles,steelers,49ers,niners,seahawks,buccaneers,bucs,titans,commanders");
        SportsNamesStore.indexSportKeywords(keywords, Candidate.NBA, "hawks,celtics,nets,hornets,bulls,cavaliers,cavs,mavericks,mavs,nuggets,pistons,warriors,rockets,pacers,clippers,lakers,grizzlies,heat,bucks,timberwolves,wolves,pelicans,knicks,thunder,magic,76ers,sixers,suns,trail blazers,blazers,kings,spurs,raptors,jazz,wizards");
        SportsNamesStore.indexSportKeywords(keywords, Candidate.MLB, "diamondbacks,d-backs,braves,orioles,red sox,cubs,white sox,reds,guardians,rockies,tigers,astros,royals,angels,dodgers,marlins,brewers,twins,mets,yankees,athletics,phillies,pirates,padres,giants,mariners,cardinals,rays,rangers,blue jays,nationals");
        SportsNamesStore.indexSportKeywords(keywords, Candidate.NHL, "ducks,bruins,sabres,flames,hurricanes,blackhawks,avalanche,blue jackets,stars,red wings,oilers,panthers,kings,wild,canadiens,habs,predators,devils,islanders,rangers,senators,flyers,penguins,sharks,kraken,blues,lightning,maple leafs,leafs,canucks,golden knights,capitals,jets,utah hockey club,mammoth");
        SportsNamesStore.indexSportKeywords(keywords, Candidate.CFL, "argonauts,argos,alouettes,tiger-cats,ticats,redblacks,roughriders,blue bombers,stampeders,elks,bc lions");
        return keywords;
    }
}
