package raldadex.wordgamespro; public class occasionalreminders { }
