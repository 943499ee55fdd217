package raldadex.wordgamespro; public class vocabularystar { }
