package raldadex.wordgamespro; public class verbalconcepts { }
